package com.a2a.bsombanking.tabs.menu.contactus.adapter

import app.picker.BindingListAdapter
import app.databinding.ImageLookupDetailBinding as RowSocialMediaBinding
import com.a2a.datasource.lookup.model.Lookup

/**
 * Adapter for the contact us social media links
 */
class ContactUsSocialMediaAdapter : BindingListAdapter<RowSocialMediaBinding, Lookup>(RowSocialMediaBinding::inflate) {
    /**
     * Binds the same way as the contact rows but inflates the social media row layout.
     */
    override fun bindItem(holder: BindingViewHolder<RowSocialMediaBinding>, position: Int, item: Lookup) {
        // 27 is the data binding variable id of the row's lookup item
        holder.bind(27, item)
    }
}
