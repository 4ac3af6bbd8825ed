/*
 * Lists the bank products held in the session's lookup response and opens a details screen for
 * whichever one is tapped. The adapter is filled first, then handed to the shared recycler setup,
 * whose click callback passes the chosen product on as a navigation argument.
 */
package com.a2a.bsombanking.tabs.menu.bankproducts.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.a2a.bsombanking.R
import app.databinding.RecyclerOnlyBinding as FragmentBankProductBinding
import com.a2a.bsombanking.tabs.menu.bankproducts.adapter.BankProductAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.session.SessionStore
import app.picker.setupRecyclerViewDefaults
import app.simple.SimpleViewModel

@AndroidEntryPoint
class BankProductsFragment : Hilt_BankProductsFragment<FragmentBankProductBinding>(FragmentBankProductBinding::inflate) {

    private val viewModel: SimpleViewModel by viewModels()
    private lateinit var bankProductAdapter: BankProductAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Items are read from the stored lookup response once per view creation, so the list is
        // not refreshed while the view stays open.
        bankProductAdapter = BankProductAdapter().also {
            it.assignItems(SessionStore.getLookupResponse().bankProducts)
        }

        // Only the argument bundle of the generated directions is used, and it is paired with a
        // fixed action id.
        setupRecyclerViewDefaults(2, bankProductAdapter, binding.itemList) { product ->
            findNavController().navigate(
                R.id.action_to_product_details,
                (ToProductDetailsDirections(product) as androidx.navigation.NavDirections).arguments
            )
        }
    }
}
