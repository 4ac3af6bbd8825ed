/*
 * Builds the request home screen: once the view exists, a new RequestAdapter is filled with all
 * account type filters and attached to the binding's recycler view as a tappable grid.
 */
package com.a2a.bsombanking.tabs.request.home.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.dispatch2.CallbackDispatcher
import app.databinding.RecyclerOnlyBinding3 as FragmentRequestBinding
import com.a2a.bsombanking.tabs.request.home.adapter.RequestAdapter
import dagger.hilt.android.AndroidEntryPoint
import filters.AccountTypeFilters
import app.picker.setupRecyclerViewDefaults
import app.notification.NotificationViewModel

@AndroidEntryPoint
class RequestFragment: Hilt_RequestFragment<FragmentRequestBinding>(FragmentRequestBinding::inflate
){
    private val viewModel:NotificationViewModel by viewModels()

    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestAdapter:RequestAdapter
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)


        // A fresh adapter is built on each view creation, and the full filter list is assigned
        // again.
        requestAdapter= RequestAdapter()
    requestAdapter.assignItems(AccountTypeFilters.allFilters)

        // Lays the items out in two columns. A tap passes the filter to CallbackDispatcher kind 22,
        // which names the destination of each filter.
        setupRecyclerViewDefaults(
            2,
            adapter = requestAdapter,
            recyclerView = binding.recyclerView,
            onClickItem = { accountTypeFilter: AccountTypeFilters ->
                CallbackDispatcher<Unit>(this, 22)(accountTypeFilter)
            }

        )
        // Set after setupRecyclerViewDefaults, so this two-column grid is the layout the list ends
        // with, whatever that helper assigned.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
    }
}
