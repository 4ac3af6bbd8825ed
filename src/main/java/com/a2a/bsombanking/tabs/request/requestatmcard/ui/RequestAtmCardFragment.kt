/*
 * Screen for requesting an ATM card. The view model's accounts result fills three spinners, and
 * the submit button sends a request built from the chosen account, card type and relation plus the
 * session's customer profile. The accounts result and the submit result are each dispatched the
 * same way: failures go to mapError, loading toggles progress, and a success either runs an OTP
 * step first or calls the matching handler directly. Both routes end in the same handler class.
 */
package com.a2a.bsombanking.tabs.request.requestatmcard.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.domain.DomainAccount
import app.accounts.model.LoadAccountsResponseData
import app.databinding.ProfileFormBinding as FragmentRequestAtmCardBinding
import app.request.Request
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.lookup.model.Lookup
import com.google.gson.Gson
import com.a2a.bsombanking.tabs.request.requestatmcard.viewmodel.RequestAtmCardViewModel
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import dagger.hilt.android.AndroidEntryPoint
import app.session.SessionStore

@AndroidEntryPoint
class RequestAtmCardFragment : Hilt_RequestAtmCardFragment<FragmentRequestAtmCardBinding>(FragmentRequestAtmCardBinding::inflate) {

    val viewModel: RequestAtmCardViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is not read after it is gone.
        viewModel.atmCardResult.observe(viewLifecycleOwner,::handleAccounts)

        with(binding) {
            submitButton.setOnClick { requestActus() }
        }
    }


    /**
     * The accounts load: its accounts fill the spinners, after the OTP step when one is asked.
     */
    private fun handleAccounts(result: ApiResult<LoadAccountsResponseData>) {
        // Without OTP, the success value is serialized back to JSON with Gson so the handler gets
        // the same OtpResponse shape as after an OTP step; the handler then parses it again.
        when (result) {
            is ApiResult.Failure<*> -> mapError(result, RequestAtmCardLiveDataClickListener(result))
            is ApiResult.Loading -> showProgress(result.isLoading)
            is ApiResult.Success -> if (result.isOtpNeeded) handleOtp(OtpAccountsHandler(this))
                else OtpAccountsHandler(this)(OtpResponse(jsonBody = Gson().toJson(result.value), responseMessage = result.successMessage))
        }
    }

    /**
     * Success shows the dialog (after the OTP step when one is asked); a failure shows the error.
     */
    private fun handleResponse(response: ApiResult<NoResponse>) {
        when(response){
            is ApiResult.Success -> if (response.isOtpNeeded) handleOtp(OtpSuccessHandler(this)) else {
                showSuccessDialog(response.successMessage, getString(R.string.sha_atm_card_success_message),
                    listener = RequestAtmCardNavigateUpListener(this))
            }
            is ApiResult.Failure<*> -> mapError(response, RequestAtmCardSubmitClickListener(response))
            is ApiResult.Loading -> showProgress(response.isLoading)
        }
    }

    private fun requestActus() {
        // A missing spinner selection becomes an empty string, so a request is built even with
        // nothing chosen. accountNumber and iBAN both come from the account selected in the first
        // spinner.
        viewModel.requestAtmCard(
            Request(
                accountNumber = (binding.firstSpinner.absolutObject as DomainAccount?)?.accountId ?: "",
                cardHolderName = (binding.secondSpinner.absolutObject as Lookup?)?.toString() ?: "",
                cardType = (binding.thirdSpinner.absolutObject as Lookup?)?.code ?: "",
                customerId = SessionStore.getCustProfile().cid.toString(),
                iBAN = (binding.firstSpinner.absolutObject as DomainAccount?)?.account?.iban ?: "",
                mobileNumber = SessionStore.getCustProfile().mobileNumber,
                nationalityIdentificationNumber = SessionStore.getCustProfile().nationalityId
            ), ::handleResponse
        )
    }

    companion object {

        /**
         * Called from OtpAccountsHandler after parsing; it reads fragment.binding, so it must run
         * while the fragment's view exists.
         */
        fun populateAccountSpinners(
            fragment: RequestAtmCardFragment,
            accounts: ArrayList<DomainAccount>
        ) {
            // Selecting in the first spinner runs onbTriggerOtp through the trailing lambda; the
            // other two spinners are filled from the session's lookup lists.
            BaseSpinner.populateWithDefaults(fragment.binding.firstSpinner, accounts){ onbTriggerOtp(fragment)}
            BaseSpinner.populateWithDefaults(fragment.binding.thirdSpinner, SessionStore.getLookupResponse().cardTypes)
            BaseSpinner.populateWithDefaults(fragment.binding.secondSpinner, SessionStore.getLookupResponse().relations)

        }

        private fun onbTriggerOtp(fragment: RequestAtmCardFragment) {
            var lastAccountRequestDate = (fragment.binding.firstSpinner.absolutObject as DomainAccount?)?.expiryInfo
            if(lastAccountRequestDate.isNullOrEmpty()){
                lastAccountRequestDate = null
            }else{
                // Keeps the first ten characters of expiryInfo; substring(0,10) throws on a
                // non-empty value shorter than ten.
                lastAccountRequestDate = lastAccountRequestDate.substring(0,10)
            }
        }
    }
}
