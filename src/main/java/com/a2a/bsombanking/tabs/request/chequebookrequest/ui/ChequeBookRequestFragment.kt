/*
 * Shows the cheque book request form: four spinners for account, page count, language and branch,
 * plus a submit button. The view model's accounts LiveData drives loading. A success goes through
 * AccountsLoadHandler, possibly after an OTP step, which then fills the spinners.
 * NavToConfirmationListener.onExecute builds the request from the four selections and hands the
 * view model a callback. On success, that callback shows a dialog whose click opens the
 * transaction status screen.
 */
package com.a2a.bsombanking.tabs.request.chequebookrequest.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.domain.DomainAccount
import app.dispatch2.ActionCallback
import app.databinding.SpinnerFormBinding as FragmentChequeBookRequestBinding
import com.a2a.bsombanking.tabs.request.chequebookrequest.viewmodel.ChequeBookRequestViewModel
import com.a2a.bsombanking.utilities.enums.Language
import com.a2a.core.callBacks.ConfirmationListener
import com.a2a.core.extenstion.navigateAction as navigateById
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.lookup.model.Lookup
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.request.Request
import app.session.SessionStore

@AndroidEntryPoint
class ChequeBookRequestFragment :
    Hilt_ChequeBookRequestFragment<FragmentChequeBookRequestBinding>(FragmentChequeBookRequestBinding::inflate) {
    private val viewModel: ChequeBookRequestViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so binding is
        // only touched while the view exists.
        viewModel.accounts.observe(viewLifecycleOwner, ::handleAccountsResult)
        binding.button.setOnClick { navToConfirmation() }
    }

    fun handleAccountsResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Loading -> showProgress(result.isLoading)
            is ApiResult.Success -> {
                // When an OTP is needed, the handler is given to handleOtp to run after
                // verification. Otherwise the already parsed value is serialised back to JSON, so
                // the same handler can parse it as if it came from an OTP response.
                if (result.isOtpNeeded) handleOtp(AccountsLoadHandler(this)) else AccountsLoadHandler(this)(OtpResponse(jsonBody = Gson().toJson(result.value), responseMessage = result.successMessage))
            }

            is ApiResult.Failure<*> -> mapError(result)
        }
    }

    // The request is sent from the listener once the user confirms.
    private fun navToConfirmation() {
        ActionCallback<Unit>(this, 26)(null)
    }

    class NavToConfirmationListener(private val fragment: ChequeBookRequestFragment) :
        ConfirmationListener {
        override fun onExecute(uri: String) {
            // Each spinner's absolutObject is cast to the type populateSpinners filled it with, so
            // an unset or mismatched selection makes the cast throw. Pages and branch are sent as
            // the Lookup's toString, language as its eName.
            fragment.viewModel.chequeBookRequest(
                Request(
                    pages = (fragment.binding.secondSpinner.absolutObject as Lookup).toString(),
                    branch = (fragment.binding.fourthSpinner.absolutObject as Lookup).toString(),
                    language = (fragment.binding.thirdSpinner.absolutObject as Language).eName,
                    account = (fragment.binding.firstSpinner.absolutObject as DomainAccount).account
                )
            ) { result ->
                when (result) {
                    is ApiResult.Failure<*> ->
                        fragment.mapError(result,
                            object : View.OnClickListener {
                                override fun onClick(view: View?) {
                                    result.errorCode.value
                                }
                            })

                    is ApiResult.Loading -> fragment.showProgress(result.isLoading)

                    is ApiResult.Success -> {
                        // If the server asks for an OTP, the success dialog waits for the
                        // handleOtp callback and takes its message from the OTP response.
                        if (result.isOtpNeeded) {
                            fragment.handleOtp { otpResponse ->
                                val message = ApiResult.Success(
                                    Gson().fromJson(otpResponse.jsonBody, NoResponse::class.java),
                                    otpResponse.responseMessage
                                ).successMessage
                                fragment.showSuccessDialog(
                                    message = message,
                                    listener = NavigateClickListener(fragment)
                                )
                            }
                        } else {
                            fragment.successMessage = result.successMessage
                            fragment.showSuccessDialog(
                                message = result.successMessage,
                                listener = NavigateClickListener(fragment)
                            )
                        }
                    }
                }
            }
        }

        class NavigateClickListener(private val fragment: ChequeBookRequestFragment) :
            View.OnClickListener {
            override fun onClick(view: View?) {
                // Clicking the success dialog moves on to the transaction status screen by
                // destination id.
                fragment.navigateById(R.id.transactionStatusFragment)
            }
        }
    }

    companion object {
        /**
         * Fills the spinners in a fixed order. Accounts come first, then cheque book page counts
         * and branch locations from the session's lookup response, with Arabic and English as the
         * only language choices. The account spinner's onItemSelected is empty, so choosing an
         * account triggers nothing else.
         */
        fun populateSpinners(
            fragment: ChequeBookRequestFragment,
            accounts: List<DomainAccount>
        ) {
            fragment.binding.firstSpinner.populateWithDefaults(accounts,
                onItemSelected = { }
            )
            fragment.binding.secondSpinner.populateWithDefaults(
                SessionStore.getLookupResponse().chequeBookPages
            )
            fragment.binding.thirdSpinner.populateWithDefaults(
                listOf(
                    Language.ARABIC,
                    Language.ENGLISH
                )
            )
            fragment.binding.fourthSpinner.populateWithDefaults(
                SessionStore.getLookupResponse().branchLocations
            )
        }
    }
}
