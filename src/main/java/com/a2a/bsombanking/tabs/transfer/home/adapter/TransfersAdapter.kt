/*
 * Shows account-type filters as list rows, binding each filter to the row layout so the layout
 * draws the row from the item alone.
 */
package com.a2a.bsombanking.tabs.transfer.home.adapter

import app.databinding.IconTextBinding as RowServiceBinding
import filters.AccountTypeFilters.AccountTypeFilter
import app.picker.BindingListAdapter

class TransfersAdapter :
    BindingListAdapter<RowServiceBinding, AccountTypeFilter>(inflate = RowServiceBinding::inflate) {

    /**
     * The row depends only on item; position is not read.
     */
    override fun bindItem(
        holder: BindingListAdapter.BindingViewHolder<RowServiceBinding>,
        position: Int,
        item: AccountTypeFilter,
    ) {
        // 32 is the row layout's data-binding variable id for the item
        holder.setVariable(32, item)
    }
}
