package com.a2a.bsombanking.tabs.request.changecardlimit.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.databinding.FragmentChangeCardLimitBinding
import com.a2a.bsombanking.tabs.request.changecardlimit.viewmodel.ChangeCardLimitViewModel
import com.a2a.core.extenstion.setOnClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeCardLimitFragment :
    Hilt_ChangeCardLimitFragment<FragmentChangeCardLimitBinding>(FragmentChangeCardLimitBinding::inflate) {
    val viewModel by viewModels<ChangeCardLimitViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked when the view is recreated.
        viewModel.accountsResponse.observe(
            viewLifecycleOwner
        ) { }
        viewModel.accounts.observe(
            viewLifecycleOwner
        ) { }
        binding.firstSpinner.onSelectedItemPositionChanged = { }
        binding.btnRequest.setOnClick { }
    }
}
