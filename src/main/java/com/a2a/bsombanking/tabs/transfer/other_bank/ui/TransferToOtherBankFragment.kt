/*
 * Runs a transfer to another bank's beneficiary. It fills the form's spinner from the view model
 * and uppercases two text fields. On confirm it calculates fees and then opens a confirmation
 * screen built from the current form values and the fee result. When that screen executes, it
 * posts the transfer, passes through an OTP step if the result asks for one, shows a success
 * dialog and returns home. The form fields are read twice, once when the summary is built and
 * again when the user executes, so both reads see whatever the inputs hold at that moment.
 */
package com.a2a.bsombanking.tabs.transfer.other_bank.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.confirmation.model.ConfirmationModel
import com.a2a.bsombanking.confirmation.model.Item
import com.a2a.bsombanking.confirmation.model.Items
import app.databinding.EditFormBinding2 as FragmentTransferToOtherBankBinding
import com.a2a.core.callBacks.ConfirmationListener
import com.a2a.core.extenstion.formatCurrency
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.navigate
import com.a2a.core.extenstion.navigateById
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.lookup.model.Lookup
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.tabs.transfer.model.AccountPostData
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import android.text.InputFilter
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary
import model.FeesResponse
import app.navigation.args.ToConfirmation

/**
 * Hilt injects into this fragment; its base class inflates the binding through the inflate
 * reference passed here.
 */
@AndroidEntryPoint
class TransferToOtherBankFragment :
    Hilt_TransferToOtherBankFragment<FragmentTransferToOtherBankBinding>(
        FragmentTransferToOtherBankBinding::inflate
    ) {
    /**
     * The view model is scoped to this fragment, so its LiveData survives view recreation for as
     * long as the fragment lives.
     */
    val viewModel: TransferToOtherBankViewModel by viewModels()


    /**
     * Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
     * destroyed and re-register when onViewCreated runs again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The accounts result: a Success fills the account spinner (AccountsResponseHandler).
        viewModel.otherBankTransferResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Failure<*> -> mapError(result)
                is ApiResult.Loading -> showProgress(result.isLoading)
                is ApiResult.Success -> AccountsResponseHandler(this)(OtpResponse(jsonBody = Gson().toJson(result.value), responseMessage = result.successMessage))
            }
        }
        // Each emission replaces the items in typeSpinner, which navToConfirmation later reads as
        // a Lookup.
        viewModel.accounts.observe(viewLifecycleOwner) { accounts ->
            binding.typeSpinner.setItems(accounts)
        }

        // Appending with += keeps any filters already set on these fields, such as a length limit,
        // and adds uppercasing of typed and pasted text.
        binding.accountInput.editText.filters += InputFilter.AllCaps()
        binding.referenceInput.editText.filters += InputFilter.AllCaps()

        // Fees are calculated from the current form fields (CalculateFeesClickListener); navigation to
        // confirmation happens when the fee result arrives (ActionInvoker kind 2).
        binding.confirmButton.setOnClick(CalculateFeesClickListener(this))
    }

    /**
     * Builds one Items group of ten key/value rows in a fixed order and hands it to the
     * confirmation screen. The unchecked casts on selectedItem throw if the spinner holds nothing
     * or holds another type.
     */
    fun navToConfirmation(feesResponse: FeesResponse, beneficiary: Beneficiary) {
        val messageList = arrayListOf<Items>()
        // If the selected account has no currency, the currency row falls back to the text shown
        // in the spinner's field.
        val selectedCurrency = (binding.currencySpinner.selectedItem as DomainAccount).currency
        messageList.add(
            Items(
                mutableListOf(
                    Item(
                        key = getString(R.string.currency),
                        value = selectedCurrency
                            ?: binding.currencySpinner.autoComplete.getTrimmedText()
                    ),
                    Item(
                        key = getString(R.string.notes),
                        value = binding.noteInput.editText.getTrimmedText()
                    ),
                    Item(
                        key = getString(R.string.benificiarly_name),
                        value = binding.nameInput.editText.getTrimmedText()
                    ),
                    Item(
                        key = getString(R.string.account_to_recharge),
                        value = binding.accountInput.editText.getTrimmedText()
                    ),
                    Item(
                        key = getString(R.string.purpose_of_transfer),
                        value = (binding.typeSpinner.selectedItem as Lookup).toString()
                    ),
                    Item(
                        key = getString(R.string.reference_code),
                        value = binding.referenceInput.editText.getTrimmedText()
                    ),
                    Item(
                        key = getString(R.string.fee_amount),
                        value = "${feesResponse.feeA?.formatCurrency()} ${feesResponse.currencyCode}"
                    ),
                    Item(
                        key = getString(R.string.fee_amount_corresponding),
                        value = "${feesResponse.feeC?.formatCurrency()} ${feesResponse.currencyCode}"
                    ),
                    Item(
                        key = getString(R.string.value_date),
                        value = binding.dateInput.editText.getTrimmedText()
                    ),
                    Item(
                        key = getString(R.string.calcResponse),
                        value = "${feesResponse.feeD?.formatCurrency()} ${feesResponse.currencyCode}"
                    )
                )
            )
        )
        ConfirmationModel(messageList)
        // The confirmation screen shows these rows and calls back onExecute when the user
        // proceeds.
        val confirmationModel = ConfirmationModel(messageList)
        navigate(
            ToConfirmation(
                confirmationModel,
                object : ConfirmationListener {
                    // The form is read again here instead of being captured when the summary was
                    // built.
                    override fun onExecute(uri: String) {
                        // The source account is sent as the spinner's displayed text, not as the
                        // selected DomainAccount object.
                        val fromAccount = binding.currencySpinner.autoComplete.getTrimmedText()
                        // A missing or blank fee is sent as zero
                        val feeAmount = feesResponse.feeA?.ifEmpty { "0" }?.toDouble() ?: 0.0
                        // Only feeA is converted: "" becomes "0" and then 0.0, and "1.5" becomes
                        // 1.5, while a non-numeric value throws NumberFormatException. feeC and
                        // feeD pass through as received, and transferReason is taken from
                        // codeInput.
                        val postData = AccountPostData(
                            feeAmount,
                            feesResponse.feeC,
                            feesResponse.feeD,
                            binding.dateInput.editText.getTrimmedText(),
                            fromAccount,
                            transferReason = binding.codeInput.editText.getTrimmedText()
                        )
                        // Loading toggles the progress indicator, Failure goes to the shared error
                        // mapping, and Success is split on whether an OTP step is still needed.
                        viewModel.transferToOtherBank(postData, beneficiary) { result ->
                            when (result) {
                                is ApiResult.Failure<*> -> mapError(result)
                                is ApiResult.Loading -> showProgress(result.isLoading)
                                is ApiResult.Success -> {
                                    // handleOtp delivers an OtpResponse after verification. Its
                                    // jsonBody is parsed as NoResponse and wrapped in a Success
                                    // only to read back successMessage built from the OTP response
                                    // message.
                                    if (result.isOtpNeeded) {
                                        handleOtp { otpResponse ->
                                            val noResponse = Gson().fromJson(otpResponse.jsonBody, NoResponse::class.java)
                                            val message = ApiResult.Success(
                                                28,
                                                noResponse,
                                                otpResponse.responseMessage,
                                                false
                                            ).successMessage
                                            // Dismissing the dialog navigates to the home
                                            // destination, so the user never returns to this form
                                            // after a completed transfer.
                                            showSuccessDialog(message) {
                                                navigate(androidx.navigation.ActionOnlyNavDirections(R.id.navigationHome))
                                            }
                                        }
                                    } else {
                                        // The message is also stored in the successMessage
                                        // property before the dialog shows, which the OTP branch
                                        // does not do.
                                        successMessage = result.successMessage
                                        showSuccessDialog(result.successMessage) {
                                            navigate(androidx.navigation.ActionOnlyNavDirections(R.id.navigationHome))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * A null fee result is replaced with a default FeesResponse. Any null fee then appears as the
     * text "null" followed by the currency code in the fee rows.
     */
    companion object {
        /** Opens the confirmation for the fees of a transfer to beneficiary (called by the fee result handlers). */
        fun navToConfirmation(fragment: TransferToOtherBankFragment, feesResponse: FeesResponse?, beneficiary: Beneficiary) =
            fragment.navToConfirmation(feesResponse ?: FeesResponse(), beneficiary)
    }
}
