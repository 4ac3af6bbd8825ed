/*
 * Binds each TextResource to its row by setting it as the layout's binding variable, while click
 * handling is attached by whoever sets up the RecyclerView that uses this adapter.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.adapter

import app.databinding.AmountTextBinding as RowProfileServiceBinding
import app.picker.BindingListAdapter
import app.profilesettings.model.TextResource

class ProfileServiceAdapter :
    BindingListAdapter<RowProfileServiceBinding, TextResource>(RowProfileServiceBinding::inflate) {
    override fun bindItem(holder: BindingListAdapter.BindingViewHolder<RowProfileServiceBinding>, position: Int, item: TextResource) {
        // 32 is the data-binding variable id used by the row layout
        holder.setVariable(32, item)
    }
}
