/*
 * A list adapter for AccountTypeFilters rows; the base class inflates each row from the reference
 * passed in, and bindItem only sets the item.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.managemenu.adapter

import app.databinding.BadgeTextBindingImpl as RowManageMenuBinding
import app.picker.BindingListAdapter
import filters.AccountTypeFilters

class ManageMenuAdapter : BindingListAdapter<RowManageMenuBinding, AccountTypeFilters>(RowManageMenuBinding::inflate) {

    /**
     * Position is unused here; the row depends only on the item.
     */
    override fun bindItem(
        holder: BindingViewHolder<RowManageMenuBinding>,
        position: Int,
        item: AccountTypeFilters
    ) {
        // Data binding variable id of the row item
        holder.bind(27, item)

    }
}
