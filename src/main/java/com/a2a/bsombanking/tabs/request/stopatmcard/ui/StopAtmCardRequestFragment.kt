/*
 * Screen for asking to stop an ATM card: it fills a card spinner and a reason spinner, then sends
 * the chosen pair and shows the outcome. Card data arrive through accountsResponse and go to
 * OtpAccountsHandler, either right away as a JSON body with the success message or after an OTP
 * step. Separately, the accounts LiveData fills the spinners. The confirm button calls
 * stopATMCardRequest, whose states come back to handleStopResult, and failures in either flow go
 * to mapError with a click listener that receives the failed result.
 */
package com.a2a.bsombanking.tabs.request.stopatmcard.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.LinearSpinnerBinding as FragmentStopAtmCardRequestBinding
import app.request.Request
import app.session.SessionStore
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.lookup.model.Lookup
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.Gson
import com.a2a.bsombanking.tabs.request.stopatmcard.viewmodel.StopAtmCardRequestViewModel
import com.a2a.core.extenstion.setOnClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StopAtmCardRequestFragment :
    Hilt_StopAtmCardRequestFragment<FragmentStopAtmCardRequestBinding>(FragmentStopAtmCardRequestBinding::inflate) {

    val viewModel: StopAtmCardRequestViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.accountsResponse.observe(viewLifecycleOwner) {
            // The cards come through OtpAccountsHandler, after the OTP step when one is asked.
            when (it) {
                is ApiResult.Success -> if (it.isOtpNeeded) handleOtp(OtpAccountsHandler(this))
                    else OtpAccountsHandler(this)(OtpResponse(jsonBody = Gson().toJson(it.value), responseMessage = it.successMessage))
                is ApiResult.Failure<*> -> mapError(it, StopAtmCardValueClickListener(it))
                // The loading indicator follows each state change.
                is ApiResult.Loading -> showProgress(it.isLoading)
            }
        }

        viewModel.accounts.observe(viewLifecycleOwner) {
            // Both spinners are refilled on each accounts emission, and the reasons come from the
            // session's stored lookup response rather than from this result.
            BaseSpinner.populateWithDefaults(binding.typeSpinner, it); binding.periodSpinner.populateWithDefaults(SessionStore.getLookupResponse().stopATMReasons)
        }

        // With nothing chosen, the nullable casts yield a null card or reason, and the Request
        // carries that null as is.
        binding.confirmButton.setOnClick {
            // Sends the chosen card and the chosen reason's text.
            viewModel.stopATMCardRequest(Request(card = (binding.typeSpinner.absolutObject as DomainAccount?)?.creditCard, reason = (binding.periodSpinner.absolutObject as Lookup?)?.toString()), ::handleStopResult)
        }
    }

    /** The stop request's answer: the success dialog (after the OTP step when one is asked) navigates up. */
    private fun handleStopResult(result: ApiResult<NoResponse>) {
        // A failure here gets a refresh listener, while the accounts flow uses a value listener,
        // and loading toggles the same progress indicator.
        when (result) {
            is ApiResult.Failure<*> -> mapError(result, StopAtmCardRefreshClickListener(result))
            is ApiResult.Loading -> showProgress(result.isLoading)
            is ApiResult.Success -> if (result.isOtpNeeded) handleOtp(StopCardOtpHandler(this))
                else showSuccessDialog(result.successMessage, listener = StopAtmCardNavigateUpListener(this))
        }
    }
}
