/*
 * Shows Lookup entries as list rows by giving the base adapter the LookupDetail layout's inflate
 * function, and bindItem passes each row's Lookup item to that row's binding.
 */
package com.a2a.bsombanking.locator.adapter

import com.a2a.datasource.lookup.model.Lookup

import app.databinding.LookupDetailBinding as RowLocationBinding

import app.picker.BindingListAdapter

class LocatorAdapter: BindingListAdapter<RowLocationBinding, Lookup>(RowLocationBinding::inflate) {

    // 28 is the data-binding variable id of the row's item
    override fun bindItem(holder: BindingListAdapter.BindingViewHolder<RowLocationBinding>, position: Int, item: Lookup) {
        holder.setVariable(28, item)
    }
}
