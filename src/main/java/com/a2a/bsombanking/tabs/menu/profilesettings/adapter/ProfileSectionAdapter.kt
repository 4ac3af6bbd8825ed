/*
 * Binds a list of profile sections, where each row shows the section's title and a nested list of
 * its TextResource entries. Clicks in any nested list are forwarded to the single onServiceClick
 * callback that the caller supplies.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.adapter

import app.databinding.CounterBinding as RowProfileSectionBinding
import com.a2a.bsombanking.utilities.services.ProfileSection
import app.picker.BindingListAdapter
import app.picker.setupRecyclerViewDefaults
import app.profilesettings.model.TextResource

class ProfileSectionAdapter(val onServiceClick: (TextResource) -> Unit) :
    BindingListAdapter<RowProfileSectionBinding, Pair<ProfileSection, List<TextResource>>>(
        RowProfileSectionBinding::inflate
    ) {

    override fun bindItem(
        holder: BindingListAdapter.BindingViewHolder<RowProfileSectionBinding>,
        position: Int,
        item: Pair<ProfileSection, List<TextResource>>
    ) {
        // 32 is the data-binding variable id used by the row layout
        holder.setVariable(32, item.first.titleId)
        // A new nested adapter is created on every bind, so a recycled row never keeps the
        // previous section's items.
        val serviceAdapter = ProfileServiceAdapter()
        serviceAdapter.assignItems(item.second)
        val recyclerView = holder.binding.itemList
        setupRecyclerViewDefaults(2, serviceAdapter, recyclerView) {
            onServiceClick(it)
        }
    }
}
