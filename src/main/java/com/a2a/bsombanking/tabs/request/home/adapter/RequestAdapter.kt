package com.a2a.bsombanking.tabs.request.home.adapter

import app.databinding.IconTextBinding as RowServiceBinding
import filters.AccountTypeFilters
import app.picker.BindingListAdapter

class RequestAdapter:BindingListAdapter<RowServiceBinding, AccountTypeFilters>(
  RowServiceBinding::inflate
  ){
    override fun bindItem(
        holder: BindingListAdapter.BindingViewHolder<RowServiceBinding>,
        position: Int,
        item: AccountTypeFilters
    ) {
        // 32 is row_service's variable for the item (IconTextBinding reads its icon and label).
        holder.bind(32,item)
    }

}
