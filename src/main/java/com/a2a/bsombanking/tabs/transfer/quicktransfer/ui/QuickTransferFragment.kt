package com.a2a.bsombanking.tabs.transfer.quicktransfer.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.RecyclerLayoutBinding2 as FragmentQuickTransferBinding
import app.picker.setupRecyclerViewDefaults
import com.a2a.bsombanking.tabs.transfer.my_accounts.ui.MyAccountsCallback
import com.a2a.bsombanking.tabs.transfer.quicktransfer.adapter.QuickTransferAdapter
import com.a2a.bsombanking.tabs.transfer.quicktransfer.viewmodel.QuickTransferViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * This fragment shows the quick transfer feature
 * The fragment inherits from Hilt_QuickTransferFragment
 */
@AndroidEntryPoint
class QuickTransferFragment :
    Hilt_QuickTransferFragment<FragmentQuickTransferBinding>(FragmentQuickTransferBinding::inflate) {

    // view model holding the templates
    val viewModel: QuickTransferViewModel by viewModels()

    // adapter for the recycler view
    lateinit var adapter: QuickTransferAdapter

    /**
     * This method observes the templates from viewModel and then sets
     * the list of templates to the adapter
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so returning
        // from the back stack registers anew without stacking observers. Each emission builds a
        // fresh adapter that replaces the previous one.
        viewModel.templates.observe(viewLifecycleOwner) { templates ->
            adapter = QuickTransferAdapter(
                onDeleteClick = { MyAccountsCallback(this, 2)(it) }, onTransferClick = {}
            ).also { it.assignItems(templates); binding.recyclerView.setupRecyclerViewDefaults(it) }
        }
    }
}
