package com.a2a.bsombanking.tabs.request.depositinterestrate.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.authentication.signup.ui.FragmentCallback
import com.a2a.bsombanking.base.BaseFragment
import com.a2a.bsombanking.databinding.FragmentDepositInterestRateBinding
import com.a2a.bsombanking.tabs.request.depositinterestrate.viewmodel.DepositInterestRateViewModel
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.core.extenstion.setOnClick
import dagger.hilt.android.AndroidEntryPoint
import app.session.SessionStore

@AndroidEntryPoint
class DepositInterestRateFragment : BaseFragment<FragmentDepositInterestRateBinding>(FragmentDepositInterestRateBinding::inflate) {

    private val viewModel: DepositInterestRateViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clicks on the request button go to FragmentCallback with this fragment and the value 15.
        binding.btnRequest.setOnClick(FragmentCallback(this, 15))
        // Both spinners are refilled from SessionStore every time the view is created.
        binding.spinner.populateWithDefaults(SessionStore.getLookupResponse().depositInterestRate)
        binding.otherSpinner.populateWithDefaults(SessionStore.getLookupResponse().currentAccount)
    }


}
