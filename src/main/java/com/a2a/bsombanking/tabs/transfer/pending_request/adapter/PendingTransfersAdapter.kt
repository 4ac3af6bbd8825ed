/*
 * Row adapter for pending transfers. BindingListAdapter is given the row binding's inflate
 * function, and bindItem hands each PendingTransfer to the row's data-binding variable so the
 * layout can render it.
 */
package com.a2a.bsombanking.tabs.transfer.pending_request.adapter

import app.databinding.PendingTransferBinding2 as RowPendingTransferBinding
import com.a2a.datasource.tabs.transfer.model.PendingTransfer
import app.picker.BindingListAdapter

class PendingTransfersAdapter : BindingListAdapter<RowPendingTransferBinding, PendingTransfer>(inflate = RowPendingTransferBinding::inflate){
    /**
     * Only item is used; position is ignored.
     */
    override fun bindItem(holder: BindingListAdapter.BindingViewHolder<RowPendingTransferBinding>, position: Int, item: PendingTransfer) {
        // 27 is the data binding variable id of the row layout
        holder.setVariable(27, item)
    }
}
