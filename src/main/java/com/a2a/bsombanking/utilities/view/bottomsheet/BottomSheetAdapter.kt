package com.a2a.bsombanking.utilities.view.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.a2a.bsombanking.databinding.RowBottomSheetBinding
import com.a2a.datasource.lookup.model.Lookup
import app.picker.BindingListAdapter
import app.settings.SettingsCallback

class BottomSheetAdapter(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> RowBottomSheetBinding,
    clickable: SettingsCallback?,
    decorator: Int
): BindingListAdapter<Lookup>(
    inflate, clickable, decorator
) {

    /**
     * Row inflation, the click callback and the decorator value are passed straight to
     * BindingListAdapter; only item binding happens here.
     */
    override fun bindItem(holder: BindingListAdapter.BindingViewHolder, position: Int, item: Lookup) {
        holder.bind(27, item)
    }

}
