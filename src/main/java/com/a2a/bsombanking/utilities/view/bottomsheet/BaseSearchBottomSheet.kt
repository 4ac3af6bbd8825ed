/*
 * A bottom sheet that lists the session's transaction-type lookups and narrows them as the user
 * types. onCreateView inflates the layout, and onViewCreated fills an adapter from SessionStore,
 * sets up the list so that a tap dismisses the sheet, and attaches a SearchTextWatcher over the
 * same list. onStart then stretches the sheet's parent container to full height.
 */
package com.a2a.bsombanking.utilities.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LookupBinding2 as RowBottomSheetBinding
import androidx.databinding.DataBindingUtil
import com.a2a.bsombanking.R
import app.databinding.SearchListBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.picker.setupRecyclerViewDefaults
import app.session.SessionStore
import com.a2a.datasource.lookup.model.Lookup

class BaseSearchBottomSheet: BottomSheetDialogFragment() {

    lateinit var binding: SearchListBinding
    lateinit var bottomSheetAdapter: BottomSheetAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.base_search_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No click callback goes to the adapter; taps are handled instead by the lambda given to
        // setupRecyclerViewDefaults below.
        bottomSheetAdapter = BottomSheetAdapter(RowBottomSheetBinding::inflate, null, 14)
        bottomSheetAdapter.assignItems(SessionStore.getLookupResponse().transactionTypes)
        setupRecyclerViewDefaults(2, bottomSheetAdapter, binding.recyclerView) { _: Lookup ->
            dismiss()
        }
        // The watcher keeps this list as its unfiltered source, so clearing the query brings back
        // every transaction type.
        val copyLookupList = SessionStore.getLookupResponse().transactionTypes
        binding.searchEdit.addTextChangedListener(SearchTextWatcher(copyLookupList, bottomSheetAdapter))
    }

    override fun onStart() {
        super.onStart()
        // The parent exists only once the view is attached, which is why this runs in onStart; if
        // the parent is not a ViewGroup, nothing changes.
        this.requireView().parent.run {
            (this as? ViewGroup)?.let { viewGroup ->
                viewGroup.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

}
