/*
 * Bottom sheet for requesting a certified account statement for a chosen account, date range and
 * language, sent with the session profile's email. Account results reach accountsCallback, which
 * hands them to AccountsLoadHandler, after an OTP step when one is asked; initSpinners fills the
 * spinners from an account list. Submitting builds a Request from the current inputs and routes
 * each result to error mapping, progress, or a success dialog.
 */
package com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui

import app.accounts.model.LoadAccountsResponseData
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui.Hilt_RequestCertifiedAccountStatementFragment as BaseBottomSheetFragment
import app.databinding.EditSpinnerBinding2 as FragmentRequestCertifiedAccountStatementBinding
import app.request.Request
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.google.gson.Gson
import com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.viewmodel.RequestCertifiedAccountStatementViewModel
import com.a2a.bsombanking.utilities.enums.Language
import com.a2a.core.extenstion.date.DateFactory
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.network.ApiResult
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch2.showDatePicker
import app.session.SessionStore

@AndroidEntryPoint
class RequestCertifiedAccountStatementFragment :
    BaseBottomSheetFragment<FragmentRequestCertifiedAccountStatementBinding>(FragmentRequestCertifiedAccountStatementBinding::inflate) {
    val viewModel: RequestCertifiedAccountStatementViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so account results stop arriving once the view is destroyed.
        viewModel.accountsLiveData.observe(viewLifecycleOwner, accountsCallback())
        // Both date inputs use the year-month-day format, and their text is sent unchanged as
        // todate and fromdate.
        binding.secondInput.showDatePicker(
            context = requireContext(),
            formattedDate = DateFactory.FormatType.YearMonthDay.value,
        )
        binding.firstInput.showDatePicker(
            context = requireContext(),
            formattedDate = DateFactory.FormatType.YearMonthDay.value,
        )
        binding.submitButton.setOnClick {
            // With nothing selected, the account number becomes an empty string and the language
            // becomes null.
            viewModel.requestCertifiedAccountStatement(
                Request(
                        fromdate = binding.firstInput.editText.text.toString(),
                        todate = binding.secondInput.editText.text.toString(),
                        emailAddress = SessionStore.getCustProfile().eMail,
                        accountNumber = (binding.firstSpinner.absolutObject as DomainAccount?)?.accountId.orEmpty(),
                        language = (binding.thirdSpinner.absolutObject as Language?)?.eName,
                ),
            ) {
                // Failures go to mapError with a listener built from the failure, and loading
                // toggles progress by its isLoading flag.
                when (it) {
                    is ApiResult.Failure<*> -> mapError(it, CertifiedStatementValueClickListener(it))
                    is ApiResult.Loading -> showProgress(it.isLoading)
                    is ApiResult.Success -> {
                        // The success dialog (after the OTP step when one is asked) navigates up.
                        if (it.isOtpNeeded) handleOtp(ShowSuccessHandler(this))
                        else showSuccessDialog(it.successMessage, listener = CertifiedStatementNavigateUpListener(this))
                    }
                }
            }
        }
    }

    /**
     * Without OTP, the accounts are serialized to JSON with Gson and wrapped, with the success
     * message, in an OtpResponse for AccountsLoadHandler; with OTP, the handler goes to handleOtp
     * instead.
     */
    private fun accountsCallback() = { result: ApiResult<LoadAccountsResponseData> ->
        when (result) {
            is ApiResult.Failure<*> -> mapError(result, CertifiedStatementRefreshClickListener(result))
            is ApiResult.Loading -> showProgress(result.isLoading)
            is ApiResult.Success -> if (result.isOtpNeeded) handleOtp(AccountsLoadHandler(this))
                else AccountsLoadHandler(this)(OtpResponse(jsonBody = Gson().toJson(result.value), responseMessage = result.successMessage))
        }
    }

    /**
     * A null account gets an empty label; the email spinner's only item is the profile email,
     * though the request reads the email from the session directly.
     */
    fun initSpinners(accounts: List<DomainAccount>) {
        binding.firstSpinner.setItems(accounts, itemLabel = { it?.accountId.orEmpty() })
        binding.secondSpinner.setItems(listOf(SessionStore.getCustProfile().eMail))
        binding.thirdSpinner.setItems(listOf(Language.ARABIC, Language.ENGLISH))
    }
}
