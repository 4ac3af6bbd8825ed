package com.a2a.bsombanking.tabs.transfer.other_bank.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.confirmation.model.ConfirmationModel
import com.a2a.bsombanking.confirmation.model.Item
import com.a2a.bsombanking.confirmation.model.Items
import com.a2a.bsombanking.databinding.FragmentTransferToOtherBankBinding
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
import kotlinx.coroutines.internal.o_2
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary
import model.FeesResponse
import app.navigation.args.ToConfirmation

@AndroidEntryPoint
class TransferToOtherBankFragment :
    Hilt_TransferToOtherBankFragment<FragmentTransferToOtherBankBinding>(
        FragmentTransferToOtherBankBinding::inflate
    ) {
    private val viewModel: TransferToOtherBankViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A Failure offers its retry action through mapError. A Success whose data is null shows
        // nothing and does not navigate.
        viewModel.otherBankTransferResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Failure<*> -> mapError(result, View.OnClickListener { result.retry.value })
                is ApiResult.Loading -> showProgress(result.isLoading)
                is ApiResult.Success -> result.data?.let { (feesResponse, beneficiary) ->
                    navToConfirmation(feesResponse, beneficiary)
                }
            }
        }
        // Each emission replaces the spinner's items entirely.
        viewModel.accounts.observe(viewLifecycleOwner) { accounts ->
            binding.accountSpinner.setItems(accounts)
        }

        o_2.a(binding.accountInput.editText)
        o_2.a(binding.referenceInput.editText)

        binding.btnNext.setOnClick {
            // Fees are calculated from the current form fields. Navigation to confirmation happens
            // only when otherBankTransferResult later emits Success.
            val data = AccountPostData(
                currencyId = binding.accountSpinner.autoComplete.getTrimmedText(),
                notes = binding.notesInput.editText.getTrimmedText(),
                ibanAcct = binding.accountInput.editText.getTrimmedText(),
                purposeOfTferVal = binding.lookupSpinner.selectedItem.toString(),
                orderType = binding.codeInput.editText.getTrimmedText(),
            )
            viewModel.calculateFees(data)
        }
    }

    /**
     * Builds one group of rows for the confirmation screen, in display order. The three fee rows
     * each use the currency code from the fee response, not the selected account's currency.
     */
    private fun navToConfirmation(feesResponse: FeesResponse, beneficiary: Beneficiary) {
        val messageList = arrayListOf<Items>()
        // This cast assumes the spinner holds DomainAccount items, as set by the accounts
        // observer. If the account has no currency code, the spinner's visible text is used
        // instead.
        val selectedCurrency = (binding.accountSpinner.selectedItem as DomainAccount).currencyCode
        messageList.add(
            Items(
                mutableListOf(
                    Item(
                        title = getString(R.string.currency),
                        data = selectedCurrency
                            ?: binding.accountSpinner.autoComplete.getTrimmedText()
                    ),
                    Item(
                        title = getString(R.string.notes),
                        data = binding.notesInput.editText.getTrimmedText()
                    ),
                    Item(
                        title = getString(R.string.benificiarly_name),
                        data = binding.nameInput.editText.getTrimmedText()
                    ),
                    Item(
                        title = getString(R.string.account_to_recharge),
                        data = binding.accountInput.editText.getTrimmedText()
                    ),
                    Item(
                        title = getString(R.string.purpose_of_transfer),
                        data = (binding.lookupSpinner.selectedItem as Lookup).toString()
                    ),
                    Item(
                        title = getString(R.string.reference_code),
                        data = binding.referenceInput.editText.getTrimmedText()
                    ),
                    Item(
                        title = getString(R.string.fee_amount),
                        data = "${feesResponse.feeA?.formatCurrency()} ${feesResponse.currencyCode}"
                    ),
                    Item(
                        title = getString(R.string.fee_amount_corresponding),
                        data = "${feesResponse.feeC?.formatCurrency()} ${feesResponse.currencyCode}"
                    ),
                    Item(
                        title = getString(R.string.value_date),
                        data = binding.dateInput.editText.getTrimmedText()
                    ),
                    Item(
                        title = getString(R.string.calcResponse),
                        data = "${feesResponse.feeD?.formatCurrency()} ${feesResponse.currencyCode}"
                    )
                )
            )
        )
        ConfirmationModel(messageList, 2, 0)
        val confirmationModel = ConfirmationModel(messageList, 2, 0)
        navigate(
            ToConfirmation(
                confirmationModel,
                object : ConfirmationListener {
                    override fun onExecute(uri: String) {
                        // The source account is read from the spinner text again here. It is the
                        // same field sent as currencyId when fees were calculated.
                        val fromAccount = binding.accountSpinner.autoComplete.getTrimmedText()
                        // A missing or blank fee is sent as zero
                        val feeAmount = feesResponse.feeA?.ifEmpty { "0" }?.toDouble() ?: 0.0
                        val postData = AccountPostData(
                            feeAmount,
                            feesResponse.feeC,
                            feesResponse.feeD,
                            binding.dateInput.editText.getTrimmedText(),
                            fromAccount,
                            orderType = binding.codeInput.editText.getTrimmedText()
                        )
                        // The transfer reports Loading, Failure and Success through this callback,
                        // handled the same way as the fee request above.
                        viewModel.transferToOtherBank(postData, beneficiary) { result ->
                            when (result) {
                                is ApiResult.Failure<*> -> mapError(result, View.OnClickListener { result.retry.value })
                                is ApiResult.Loading -> showProgress(result.isLoading)
                                is ApiResult.Success -> {
                                    // When an OTP is required, the first Success only starts the
                                    // OTP step. The success dialog waits for handleOtp to deliver
                                    // its response, and the message shown comes from that response
                                    // rather than from this result.
                                    if (result.isOtpNeeded) {
                                        handleOtp { otpResponse ->
                                            val noResponse = Gson().b(NoResponse::class.java, otpResponse.jsonBody)
                                            val message = ApiResult.Success(
                                                28,
                                                noResponse,
                                                otpResponse.responseMessage,
                                                false
                                            ).successMessage
                                            // After the user dismisses the dialog, both success
                                            // paths return to the home destination.
                                            showSuccessDialog(message) {
                                                navigateById(R.id.navigationHome)
                                            }
                                        }
                                    } else {
                                        successMessage = result.successMessage
                                        showSuccessDialog(result.successMessage) {
                                            navigateById(R.id.navigationHome)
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
}
