package com.a2a.bsombanking.tabs.transfer.home.adapter

import com.a2a.bsombanking.databinding.RowServiceBinding
import filter.AccountTypeFilters.AccountTypeFilter
import app.picker.BindingListAdapter

class TransfersAdapter :
    BindingListAdapter<AccountTypeFilter, RowServiceBinding>(inflate = RowServiceBinding::inflate) {

    /**
     * Row content comes only from the filter item, and position plays no part in binding.
     */
    override fun bindItem(
        holder: BindingListAdapter.BindingViewHolder<RowServiceBinding>,
        position: Int,
        item: AccountTypeFilter,
    ) {
        // 32 is the row layout's data-binding variable id for the item
        holder.bindVariable(32, item)
    }
}
