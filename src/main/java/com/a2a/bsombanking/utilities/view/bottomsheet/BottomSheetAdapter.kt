/*
 * Turns Lookup items into rows of the generated binding, passing the inflater and the optional
 * click callback on to BindingListAdapter.
 */
package com.a2a.bsombanking.utilities.view.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LookupBinding2 as RowBottomSheetBinding
import com.a2a.datasource.lookup.model.Lookup
import app.picker.BindingListAdapter
import app.settings.SettingsCallback

class BottomSheetAdapter(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> RowBottomSheetBinding,
    clickable: SettingsCallback?,
    decorator: Int
): BindingListAdapter<RowBottomSheetBinding, Lookup>(
    inflate, clickable
) {

    /**
     * The whole Lookup goes to the row binding under variable id 27, so the row layout reads what
     * it shows from the item.
     */
    override fun bindItem(holder: BindingListAdapter.BindingViewHolder<RowBottomSheetBinding>, position: Int, item: Lookup) {
        holder.bind(27, item)
    }

}
