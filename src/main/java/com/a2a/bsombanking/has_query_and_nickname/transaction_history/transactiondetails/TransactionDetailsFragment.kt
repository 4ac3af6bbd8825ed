/*
 * Shows a single transaction's details by passing the item received through navigation arguments
 * to the data-binding layout once the view has been created.
 */
package com.a2a.bsombanking.has_query_and_nickname.transaction_history.transactiondetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.a2a.bsombanking.base.BaseFragment
import app.databinding.TransactionDetailsBindingImpl as FragmentTransactionDetailsBinding
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.viewmodel.AccountTransactionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionDetailsFragment :
    Hilt_TransactionDetailsFragment<FragmentTransactionDetailsBinding>(FragmentTransactionDetailsBinding::inflate) {
    /**
     * Read lazily from the fragment's arguments on first access, so it is only valid once those
     * arguments are attached.
     */
    val args: TransactionDetailsFragmentArgs by navArgs()
    private val viewModel: AccountTransactionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super.onViewCreated, and the layout then fills its views from the bound
        // details variable.
        binding.details = args.item
    }
}
