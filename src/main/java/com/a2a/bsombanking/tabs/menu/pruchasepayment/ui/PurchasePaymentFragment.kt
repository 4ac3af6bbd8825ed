/*
 * Lets the user confirm a transfer from an account chosen in a spinner to a destination taken from
 * a scanner result. Creation navigates by the navigateToDialog action. Once the view exists, it
 * loads accounts, fills the spinner on success, stores scanner results in the view model and opens
 * a confirmation dialog from the button. A confirmed transfer is built by
 * handleTransferRequestData. Its results pass to handleResult, which shows progress, maps errors,
 * or shows a success dialog that navigates home, possibly after an OTP step.
 */
package com.a2a.bsombanking.tabs.menu.pruchasepayment.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.domain.DomainAccount
import app.databinding.ButtonSpinnerBindingImpl as FragmentPurchasePaymentBinding
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.bsombanking.tabs.menu.pruchasepayment.viewmodel.PurchasePaymentViewModel
import com.a2a.core.callBacks.ConfirmationListener
import com.a2a.core.extenstion.date.DateFactory
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.navigate
import com.a2a.core.extenstion.navigateById
import com.a2a.core.extenstion.setOnClick
import com.a2a.core.extenstion.showConfirmationDialog
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.tabs.transfer.model.AccountPostData
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class PurchasePaymentFragment :
    Hilt_PurchasePaymentFragment<FragmentPurchasePaymentBinding>(FragmentPurchasePaymentBinding::inflate) {

    val viewModel: PurchasePaymentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigate(ActionOnlyNavDirections(R.id.navigateToDialog))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadAccount()
        viewModel.accountResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                // Loading and failure results are ignored here. A success's account list is
                // serialized to JSON and wrapped in an OtpResponse before being handed to
                // AccountSpinnerUpdater.
                if (it is ApiResult.Success) AccountSpinnerUpdater(this)(OtpResponse(jsonBody = Gson().toJson(it.value), responseMessage = it.successMessage))
            }
        }
        setFragmentResultListener("scannerRequestKey") { _, bundle ->
            if (bundle.isEmpty) { return@setFragmentResultListener }
            viewModel.setQrValue(bundle.getString("scannerResultKey"))
        }
        binding.button.setOnClick {
            navToConfirmation()
        }
    }

    private fun navToConfirmation() {
        showConfirmationDialog(
            getString(R.string.transfer_title),
            getString(R.string.transfer_confirm),
            object : ConfirmationListener {
                override fun onExecute(uri: String) {
                    // A transfer is only requested when the amount field holds a number.
                    if (binding.editText.editText.getTrimmedText().toDoubleOrNull() == null) return
                    viewModel.transfer(handleTransferRequestData()) { result ->
                        handleResult(result)
                    }
                }
            }
        )
    }

    fun handleResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Failure<*> -> mapError(result) {
                result.errorCode.value
            }
            is ApiResult.Loading -> showProgress(isShow = result.isLoading)
            is ApiResult.Success<*> -> {
                // With OTP, the OTP step's JSON body is parsed as NoResponse and only its response
                // message is shown. Both branches end by navigating home.
                if (result.isOtpNeeded) handleOtp { otpResponse ->
                    val otpSuccess = Gson().fromJson(otpResponse.jsonBody, NoResponse::class.java)
                    ApiResult.Success(otpSuccess, otpResponse.responseMessage).successMessage.let { message ->
                        showSuccessDialog(message) { navigate(ActionOnlyNavDirections(R.id.navigateToHome)) } }
                }
                else{
                    // Only this branch stores the message in successMessage.
                    successMessage = result.successMessage
                    showSuccessDialog(result.successMessage) { navigate(ActionOnlyNavDirections(R.id.navigateToHome)) }
                }
            }
        }
    }

    fun handleTransferRequestData(): AccountPostData {
        val amount: String = binding.editText.editText.getTrimmedText()
        // The destination is the text before the first "#", so "ABC#10" gives "ABC". Text with no
        // "#" is used whole, and no scanned message gives null.
        val iban = viewModel.message.value?.split("#")?.first()
        // A DomainAccount must be selected, otherwise the cast throws.
        val currentAccount = (binding.spinner.selectedItem as DomainAccount).accountId
        // Falls back to the ISO date format when the format type has no pattern
        val datePattern = DateFactory.FormatType.YearMonthDay.value
        val transactionDate = LocalDate.now().format(
            if (datePattern != null) DateTimeFormatter.ofPattern(datePattern) else DateTimeFormatter.ISO_LOCAL_DATE
        )
        return AccountPostData(
            amount = amount.toDouble(),
            toAccount = iban,
            fromAccount = currentAccount,
            date = transactionDate
        )
    }

}
