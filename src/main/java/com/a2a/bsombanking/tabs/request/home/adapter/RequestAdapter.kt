package com.a2a.bsombanking.tabs.request.home.adapter

import com.a2a.bsombanking.BR
import com.a2a.bsombanking.databinding.RowServiceBinding
import model.AccountTypeFilters
import app.picker.BindingListAdapter

class RequestAdapter:BindingListAdapter<AccountTypeFilters>(
  RowServiceBinding::inflate
  ){
    override fun bindItem(
        holder: BindingListAdapter.BindingViewHolder,
        position: Int,
        item: AccountTypeFilters
    ) {
        // Sets each row's BR.item variable, so the row layout must declare a variable named item.
        holder.bind(BR.item,item)
    }

}
