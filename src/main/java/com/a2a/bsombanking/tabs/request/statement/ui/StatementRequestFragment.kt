/*
 * Drives the statement request screen. The view model's account list fills the account spinner and
 * two date fields take the range. The request button runs the storage check before submitRequest
 * builds and sends the request. A direct answer goes to FragmentCallback kind 17, and an answer
 * after the OTP step goes to OtpCallback. populateSpinners is also called by StatementOtpHandler,
 * so both account paths fill the spinner the same way.
 */
package com.a2a.bsombanking.tabs.request.statement.ui

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.databinding.FragmentStatementRequestBinding
import app.diagnostics.CallbackAdapter
import app.dispatch2.openPdf
import app.dispatch2.showDatePicker
import app.statements.model.AccountStatementResponseData
import com.a2a.bsombanking.R
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import app.statements.model.AccountStatementRequest
import com.a2a.bsombanking.account.details.ui.AccountDetailsCallback
import com.a2a.bsombanking.account.details.ui.FragmentActionLambda
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.authentication.signup.ui.FragmentCallback
import com.a2a.bsombanking.tabs.request.statement.viewmodel.StatementViewModel
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.setOnClick
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Statement request: an account and a from/to date range are sent to the bank, and the PDF it
 * answers with is written out and opened.
 */
@AndroidEntryPoint
class StatementRequestFragment :
    Hilt_StatementRequestFragment<FragmentStatementRequestBinding>(FragmentStatementRequestBinding::inflate) {

    /**
     * Scoped to the fragment by viewModels, so it outlives a recreated view and keeps its loaded
     * accounts.
     */
    val viewModel by viewModels<StatementViewModel>()

    /**
     * Below Android 11 the statement is written only with the storage permission; the answer goes
     * to CallbackAdapter, which submits the request or points to the settings.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), CallbackAdapter(this, 0))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The accounts load with the view model; each result fills the account spinner.
        viewModel.accounts.observe(viewLifecycleOwner) { AccountDetailsCallback<Any?>(this, 21)(it) }

        // Both fields use yyyy-MM-dd, which is the text form submitRequest reads back into the
        // request.
        binding.baseEtFromDate.showDatePicker(requireContext(), "yyyy-MM-dd")
        binding.baseEtToDate.showDatePicker(requireContext(), "yyyy-MM-dd")

        // Checks the storage access first, then submits.
        binding.btnRequest.setOnClick(FragmentActionLambda<Any?>(this, 24)::invoke)
    }

    /**
     * Sends the request for the chosen account and dates; the answer goes to FragmentCallback
     * kind 17, which opens the PDF.
     */
    fun submitRequest() {
        // Null when no account is picked; the request then carries a null account number.
        val account = binding.spAccount.absolutObject as DomainAccount?
        val request = AccountStatementRequest(
            accountNumber = account?.accountId,
            language = Locale.getDefault().language,
            dateTo = binding.baseEtToDate.editText.getTrimmedText(),
            fromDate = binding.baseEtFromDate.editText.getTrimmedText()
        )
        viewModel.requestAccountStatement(request) { FragmentCallback<Any?>(this, 17)(it) }
    }

    /** After the OTP step of the statement request: the verified answer's PDF is opened. */
    class OtpCallback(private val fragment: StatementRequestFragment) : (OtpResponse) -> Unit {
        override fun invoke(otpResponse: OtpResponse) {
            // The OTP answer holds the statement answer as JSON, which is parsed into
            // AccountStatementResponseData here.
            val response = Gson().fromJson(otpResponse.jsonBody, AccountStatementResponseData::class.java)
            // The token_url string is passed along with the file to openPdf.
            fragment.openPdf(response.pdfFile, fragment.getString(R.string.token_url))
        }
    }

    /** The error dialog's button of a failed statement request. */
    class ErrorCallback(result: ApiResult<*>) : View.OnClickListener by StatementRequestValueClickListener(result)

    companion object {
        fun populateSpinners(fragment: StatementRequestFragment, accounts: List<DomainAccount>) {
            // The first account is picked at once, so the user can request without touching the
            // spinner. An empty list leaves the field cleared and invalid.
            BaseSpinner.populateWithDefaults(fragment.binding.spAccount, accounts)
        }
    }
}
