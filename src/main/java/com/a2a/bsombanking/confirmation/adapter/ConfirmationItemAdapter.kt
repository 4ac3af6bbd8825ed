/*
 * Shows one key/value Item per row by passing it to the row's data binding.
 */
package com.a2a.bsombanking.confirmation.adapter

import app.picker.BindingListAdapter
import app.picker.BindingListAdapter.BindingViewHolder
import com.a2a.bsombanking.BR
import com.a2a.bsombanking.confirmation.model.Item
import app.databinding.ItemDetailBinding as RowConfirmationItemBinding

class ConfirmationItemAdapter : BindingListAdapter<RowConfirmationItemBinding, Item>(
    inflate = RowConfirmationItemBinding::inflate
) {

    override  fun bindItem(holder: BindingViewHolder<RowConfirmationItemBinding>, position: Int, item: Item) {
        // No view is set by hand here; what appears depends on the layout's use of this binding
        // variable.
        holder.setVariable(BR.item, item)
    }
}
