package com.a2a.bsombanking.tabs.transfer.pending_request.adapter

import com.a2a.bsombanking.databinding.RowPendingTransferBinding
import com.a2a.datasource.tabs.transfer.model.PendingTransfer
import app.picker.BindingListAdapter

/**
 * Each row is inflated from RowPendingTransferBinding and filled only through data binding.
 */
class PendingTransfersAdapter : BindingListAdapter<RowPendingTransferBinding, PendingTransfer>(inflateBlock = RowPendingTransferBinding::inflate){
    override fun bindItem(holder: BindingListAdapter.BindingViewHolder<RowPendingTransferBinding>, position: Int, item: PendingTransfer) {
        // 27 is the data binding variable id of the row layout
        holder.bindVariable(27, item)
    }
}
