/*
 * Shows AccountTypeFilters entries as rows inflated from RowServiceBinding, passing each row's
 * item to its binding through holder.bind.
 */
package com.a2a.bsombanking.tabs.menu.main.adapter

import app.databinding.IconTextBinding as RowServiceBinding
import filters.AccountTypeFilters
import app.picker.BindingListAdapter

class MenuAdapter :
    BindingListAdapter<RowServiceBinding, AccountTypeFilters>(
        inflate = RowServiceBinding::inflate
    ) {

    override fun bindItem(holder: BindingListAdapter.BindingViewHolder<RowServiceBinding>, position: Int, item: AccountTypeFilters) {
        // 32 is the binding variable id of the row's item
        holder.bind(32, item)
    }
}
