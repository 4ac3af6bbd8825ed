package com.a2a.bsombanking.tabs.menu.contactus.adapter

import app.picker.BindingListAdapter
import app.databinding.RowContactusBinding
import com.a2a.datasource.lookup.model.Lookup

/**
 * Adapter for the contact us items
 */
class ContactUsAdapter : BindingListAdapter<RowContactusBinding, Lookup>(RowContactusBinding::inflate) {
    /**
     * Called for each row; the whole lookup item goes to the binding for the row layout.
     */
    override fun bindItem(holder: BindingViewHolder<RowContactusBinding>, position: Int, item: Lookup) {
        // 27 is the data binding variable id of the row's lookup item
        holder.bind(27, item)
    }
}
