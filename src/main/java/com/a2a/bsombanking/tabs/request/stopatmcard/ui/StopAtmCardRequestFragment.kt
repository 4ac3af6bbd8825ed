package com.a2a.bsombanking.tabs.request.stopatmcard.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.base.BaseFragment
import com.a2a.bsombanking.databinding.FragmentStopAtmCardRequestBinding
import com.a2a.bsombanking.tabs.request.stopatmcard.viewmodel.StopAtmCardRequestViewModel
import com.a2a.core.extenstion.setOnClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StopAtmCardRequestFragment :
    BaseFragment<FragmentStopAtmCardRequestBinding>(FragmentStopAtmCardRequestBinding::inflate) {

    private val viewModel: StopAtmCardRequestViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and not added twice when the view is recreated.
        viewModel.accountsResponse.observe(viewLifecycleOwner) {
            it.doOnSuccess {
                viewModel.loadAccounts()
            }
            it.doOnFailure(::onFailure)

            // Runs for every emitted result, whether it succeeded or failed, so the loading
            // indicator follows each state change.
            showLoading(it.isLoading)
        }

        viewModel.accounts.observe(viewLifecycleOwner) {
            setItemsOnSpinner(it, binding.choiceButtonSpinner, binding.btnRequest)
        }

        binding.btnRequest.setOnClick {
            // Sends the spinner's currently selected item as text.
            viewModel.requestStopAtmCard(binding.choiceButtonSpinner.selectedItem.toString())
        }
    }
}
