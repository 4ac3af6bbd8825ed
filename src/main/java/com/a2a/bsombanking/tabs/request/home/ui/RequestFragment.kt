package com.a2a.bsombanking.tabs.request.home.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.base.BaseFragment
import com.a2a.bsombanking.databinding.FragmentRequestBinding
import com.a2a.bsombanking.tabs.request.home.adapter.RequestAdapter
import dagger.hilt.android.AndroidEntryPoint
import model.AccountTypeFilters
import picker.setupRecyclerViewDefaults
import app.notification.NotificationViewModel

@AndroidEntryPoint
class RequestFragment: BaseFragment<FragmentRequestBinding>(FragmentRequestBinding::inflate
){
    private val viewModel:NotificationViewModel by viewModels()

    lateinit var requestAdapter:RequestAdapter
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)


        requestAdapter= RequestAdapter()
    // The grid shows every entry of AccountTypeFilters.allFilters, in that list's order.
    requestAdapter.assignItems(AccountTypeFilters.allFilters)

        // Lays the items out in two columns. A tap passes the filter's toString() to doNavigate,
        // so changing that string form changes where a tap leads.
        setupRecyclerViewDefaults(
            spanCount = 2,
            adapter = requestAdapter,
            recyclerView = binding.rvRequestItems,
            onItemClick = { accountTypeFilter: AccountTypeFilters ->
                TabRequestFragment.doNavigate(accountTypeFilter.toString())
            }

        )
    }
}
