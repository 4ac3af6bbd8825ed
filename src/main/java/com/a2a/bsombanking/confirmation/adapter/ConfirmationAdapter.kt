/*
 * Binds each Items group to one row that holds its own nested list: a fresh
 * ConfirmationItemAdapter gets that group's Item entries and is attached to the row's recycler
 * view.
 */
package com.a2a.bsombanking.confirmation.adapter

import app.binding.ids.ShareCheckBoxAction
import app.picker.BindingListAdapter
import app.picker.BindingListAdapter.BindingViewHolder
import app.picker.setupRecyclerViewDefaults
import com.a2a.bsombanking.confirmation.model.Items
import app.databinding.RecyclerItemBinding as RowConfirmationListBinding

class ConfirmationAdapter : BindingListAdapter<RowConfirmationListBinding, Items>(
    inflate = RowConfirmationListBinding::inflate
) {
    override fun bindItem(holder: BindingViewHolder<RowConfirmationListBinding>, position: Int, item: Items) {
        // Each group shows its key/value rows in a nested list
        val adapter = ConfirmationItemAdapter().apply {
            assignItems(item.list)
        }

        holder.binding.recyclerView.setupRecyclerViewDefaults(
            adapter = adapter, onClickItem = ShareCheckBoxAction(1)
        )
    }
}
