/*
 * Lets the user choose a card and a daily-limit lookup, then sends a card-limit change. The card
 * list arrives through accountsResponse, and accounts then fills both spinners. The first
 * spinner's selection goes to the view model. OK builds a Request from the selected card, the
 * chosen limit and the radio state, and the request's result goes to handleLimitResult, which ends
 * in an error, progress, OTP or success dialog.
 */
package com.a2a.bsombanking.tabs.request.changecardlimit.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.SpinnerBinding as FragmentChangeCardLimitBinding
import app.request.Request
import app.session.SessionStore
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.lookup.model.Lookup
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.Gson
import com.a2a.bsombanking.tabs.request.changecardlimit.viewmodel.ChangeCardLimitViewModel
import com.a2a.core.extenstion.setOnClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeCardLimitFragment :
    Hilt_ChangeCardLimitFragment<FragmentChangeCardLimitBinding>(FragmentChangeCardLimitBinding::inflate) {
    val viewModel by viewModels<ChangeCardLimitViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no OTP is needed, the success value is turned into JSON with Gson and wrapped in an
        // OtpResponse with the success message. OtpAccountsCallback therefore gets the same shape
        // it would get after the OTP step.
        viewModel.accountsResponse.observe(
            viewLifecycleOwner
        ) {
            // The cards reach the view model through OtpAccountsCallback, after the OTP step when one is asked.
            when (it) {
                is ApiResult.Failure<*> -> mapError(it, CardLimitDataClickListener(it))
                is ApiResult.Loading -> showProgress(it.isLoading)
                is ApiResult.Success -> if (it.isOtpNeeded) handleOtp(OtpAccountsCallback(this))
                    else OtpAccountsCallback(this)(OtpResponse(jsonBody = Gson().toJson(it.value), responseMessage = it.successMessage))
            }
        }
        // This runs on every accounts update and refills both spinners. The limit choices come
        // from the session's stored lookup response, not from the accounts.
        viewModel.accounts.observe(
            viewLifecycleOwner
        ) {
            BaseSpinner.populateWithDefaults(binding.firstSpinner, it)
            binding.secondSpinner.populateWithDefaults(SessionStore.getLookupResponse().dailyLimits)
        }
        // Each new position in the first spinner goes to the view model. The OK handler reads the
        // card back from selectedAccount.
        binding.firstSpinner.onSelectedItemPositionChanged = { viewModel.setSelectedCard(it) }
        binding.okButton.setOnClick {
            // No request is sent when no card is selected; the limit is the chosen lookup's text.
            val card = viewModel.selectedAccount.value ?: return@setOnClick
            // cardLimit is null when the second spinner holds no object. The cast throws
            // ClassCastException if absolutObject is not a Lookup. increaseLimit is the radio's
            // checked state.
            viewModel.changeCardLimitRequest(
                Request(
                    cardLimit = (binding.secondSpinner.absolutObject as Lookup?)?.toString(),
                    increaseLimit = binding.optionRadio.isChecked,
                    card = card.creditCard
                ), ::handleLimitResult
            )
        }
    }

    /** The change's answer: the success dialog (after the OTP step when one is asked) navigates up. */
    private fun handleLimitResult(result: ApiResult<NoResponse>) {
        // Loading only toggles the progress indicator. When an OTP is needed, the dialog is left
        // to OtpSuccessCallback through handleOtp.
        when (result) {
            is ApiResult.Failure<*> -> mapError(result, CardLimitSubmitClickListener(result))
            is ApiResult.Loading -> showProgress(result.isLoading)
            is ApiResult.Success -> if (result.isOtpNeeded) handleOtp(OtpSuccessCallback(this))
                else showSuccessDialog(result.successMessage, listener = CardLimitNavigateUpListener(this))
        }
    }
}
