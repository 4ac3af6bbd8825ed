/*
 * Loads pending transfers through the view model as soon as the view exists, then observes the
 * result and hands each emitted value to a CallbackDispatcher built with this fragment.
 * showPendingTransfers can be called from outside the fragment with a list. It puts the list into
 * an adapter and passes the adapter, the recycler view and a FragmentCallback to
 * setupRecyclerViewDefaults.
 */
package com.a2a.bsombanking.tabs.transfer.pending_request.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.authentication.signup.ui.FragmentCallback
import app.databinding.RecyclerLayoutBinding as FragmentPendingTransferBinding
import com.a2a.bsombanking.tabs.transfer.pending_request.adapter.PendingTransfersAdapter
import com.a2a.bsombanking.tabs.transfer.pending_request.viewmodel.PendingTransferViewModel
import com.a2a.datasource.tabs.transfer.model.PendingTransfer
import app.picker.CallbackDispatcher
import app.picker.setupRecyclerViewDefaults
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PendingTransferFragment :
    Hilt_PendingTransferFragment<FragmentPendingTransferBinding>(FragmentPendingTransferBinding::inflate) {
    private val viewModel by viewModels<PendingTransferViewModel>()

    /**
     * A new adapter is created on each call, and the list is given to it as it is, null included.
     */
    fun showPendingTransfers(pendingTransfers: List<PendingTransfer>?) {
        PendingTransfersAdapter().apply {
            assignItems(pendingTransfers)
        }.also {
            setupRecyclerViewDefaults(
                2,
                it,
                binding.recyclerList,
                FragmentCallback(this, 22))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is requested before the observer is attached.
        viewModel.loadPendingTransfers()
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed;
        // a fresh CallbackDispatcher is made for every emitted value.
        viewModel.pendingTransfers.observe(viewLifecycleOwner) { CallbackDispatcher<Any?>(this, 24)(it) }
    }
}
