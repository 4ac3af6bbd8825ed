/*
 * Builds a multi-row transfer form with a source account picker, a date field prefilled with
 * today, a numeric field and a list of destination rows held by a ToAccountAdapter. Account
 * results from TransfersViewModel are passed to AccountsResponseHandler, and bindToAccounts swaps
 * in an adapter built over a given account list. Every edit runs updateValidation, which writes
 * the form's validity into viewModel.loading, and the loading observer turns that into the submit
 * button's enabled state. Submitting maps each row to an AccountArg and sends the list through
 * viewModel.transfer, and results from both this path and NavToConfirmationListener go through
 * handleResult.
 */
package com.a2a.bsombanking.tabs.transfer.my_accounts.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.account.ToAccount
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.domain.DomainAccount
import app.databinding.TransferFormBindingImpl as FragmentTransferBetweenMyAccountsBinding
import com.a2a.bsombanking.tabs.transfer.home.viewmodel.TransfersViewModel
import com.a2a.bsombanking.tabs.transfer.my_accounts.adapter.ToAccountAdapter
import com.a2a.core.callBacks.ConfirmationListener
import com.a2a.core.extenstion.addTextWatchers
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.navigateById
import com.a2a.core.extenstion.setOnClick
import com.a2a.core.extenstion.setVisible
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.tabs.transfer.model.AccountArg
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.picker.setupRecyclerViewDefaults
import com.a2a.core.extenstion.formatDate
import com.a2a.datasource.authentication.otp.model.OtpResponse
import java.util.Calendar

@AndroidEntryPoint
class TransferBetweenMyAccountsFragment :
    Hilt_TransferBetweenMyAccountsFragment<FragmentTransferBetweenMyAccountsBinding>(FragmentTransferBetweenMyAccountsBinding::inflate) {

    val viewModel by viewModels<TransfersViewModel>()
    /**
     * Starting adapter with a no-op change callback, so row edits only trigger updateValidation
     * after bindToAccounts replaces it.
     */
    var toAccountAdapter: ToAccountAdapter = ToAccountAdapter(mutableListOf()) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefills the date field in day/month/year form, so the date check in updateValidation
        // passes from the start.
        binding.fromInput.editText.setText(Calendar.getInstance().time.formatDate("dd/MM/yyyy"))

        // Only successful results are handled: the value is reserialized to JSON with Gson and
        // wrapped in an OtpResponse, with the success message as responseMessage, before being
        // handed to AccountsResponseHandler; loading and failure results are ignored here.
        viewModel.accounts.observe(viewLifecycleOwner) { if (it is ApiResult.Success) AccountsResponseHandler(this)(OtpResponse(jsonBody = Gson().toJson(it.value), responseMessage = it.successMessage)) }

        // loading carries the form's validity as written by updateValidation, so true enables
        // submit.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.submitButton.isEnabled = it
        }

        // errorText and hintText act as add-row and remove-last-row controls; updateValidation
        // shows them only while fewer than three or more than one rows exist.
        binding.errorText.setOnClick {
            toAccountAdapter.addItem(ToAccount())
        }
        binding.hintText.setOnClick {
            toAccountAdapter.removeLastItem()
        }
        binding.submitButton.setOnClick {
            // Each row becomes one AccountArg sharing the same source account, date and data; the
            // safe cast leaves fromAccount null when the spinner holds no DomainAccount, and data
            // is the numeric field round-tripped through Double, so "12.50" is sent as "12.5" and
            // non-numeric text as null.
            val toAccounts = toAccountAdapter.items.map {
                AccountArg(
                    amount = it.amount,
                    fromAccount = (binding.currencySpinner.selectedItem as? DomainAccount)?.account,
                    toAccount = it.account.account,
                    date = binding.fromInput.editText.getTrimmedText(),
                    data = binding.toInput.editText.getTrimmedText()
                        .toDoubleOrNull()?.toString()
                )
            }

            // The result callback goes through the shared handleResult, the same path
            // NavToConfirmationListener uses.
            viewModel.transfer(toAccounts) {
                NavToConfirmationListener.handleResult(this, it)
            }
        }

        // Editing the numeric field or the source account text rechecks the form.
        addTextWatchers(
            binding.toInput.editText,
            binding.currencySpinner.autoComplete
        ) {
            updateValidation()
        }
    }

    /**
     * Replaces the adapter rather than refilling it, so the list restarts with one empty row and
     * row edits revalidate; the new adapter is then attached to historyList.
     */
    fun bindToAccounts(accounts: ArrayList<DomainAccount>) {

        toAccountAdapter = ToAccountAdapter(accounts) {
            updateValidation()
        }

        toAccountAdapter.assignItems(listOf(ToAccount()))

        binding.historyList.setupRecyclerViewDefaults(adapter = toAccountAdapter)
    }

    // The form is valid when every row has a positive amount and an account,
    // a source account is chosen and a date is set.
    fun updateValidation() {
        // With row amounts "10" and "abc", the filter keeps one of two rows, so the form is
        // invalid; the numeric toInput field is not part of this check.
        viewModel.loading.value = toAccountAdapter.items.isNotEmpty() && toAccountAdapter.items.filter {
            (it.amount.toDoubleOrNull() ?: 0.0) > 0 && it.account.accountId?.isNotBlank() == true
        }
            .size == toAccountAdapter.items.size && !binding.currencySpinner.autoComplete.getTrimmedText().isNullOrBlank()
                && binding.fromInput.editText.getTrimmedText().isNotEmpty()
        // These bounds keep the row count between one and three through the UI controls.
        binding.hintText.setVisible(toAccountAdapter.items.size > 1)
        binding.errorText.setVisible(toAccountAdapter.items.size < 3)
    }

    /**
     * Confirmation callback that ignores uri and resends the transfer built from the form's
     * current rows and fields, with results going through handleResult.
     */
    class NavToConfirmationListener constructor(private val fragment: TransferBetweenMyAccountsFragment) :
        ConfirmationListener {
        override fun onExecute(uri: String) {

            fragment.viewModel.transfer(
                fragment.toAccountAdapter.items.map {
                    AccountArg(
                        amount = it.amount,
                        fromAccount = (fragment.binding.currencySpinner.selectedItem as DomainAccount).account,
                        toAccount = it.account.account,
                        date = fragment.binding.fromInput.editText.getTrimmedText(),
                        data = fragment.binding.toInput.editText.getTrimmedText()
                            .toDoubleOrNull()?.toString()
                    )
                },
                onResponse = {
                    handleResult(fragment, it)
                }
            )

        }

        companion object {
            fun handleResult(
                fragment: TransferBetweenMyAccountsFragment,
                result: ApiResult<*>,
            ) {
                // Loading toggles progress, Failure goes to mapError, and Success either runs the
                // OTP step first or shows the success dialog directly.
                when (result) {
                    is ApiResult.Loading -> {
                        fragment.showProgress(result.isLoading)
                    }

                    is ApiResult.Failure<*> -> {
                        fragment.mapError(result)
                    }

                    is ApiResult.Success<*> -> {
                        when {
                            result.isOtpNeeded -> {
                                // After OTP, the step's JSON body is parsed as NoResponse and its
                                // responseMessage becomes the dialog message; closing the dialog
                                // navigates to transactionsFragment.
                                fragment.handleOtp { otpResult ->

                                    val r = Gson().fromJson(
                                        otpResult.jsonBody,
                                        NoResponse::class.java
                                    )
                                    // This result shadows the outer one, so successMessage below
                                    // reads the OTP response message.
                                    val result = ApiResult.Success(
                                        r,
                                        otpResult.responseMessage
                                    )
                                    fragment.showSuccessDialog(
                                        message = result.successMessage) {
                                        fragment.navigateById(R.id.transactionsFragment)
                                    }
                                }
                            }

                            else -> {
                                // Only the path without OTP stores the message on the fragment
                                // before showing the dialog.
                                fragment.successMessage = result.successMessage
                                fragment.showSuccessDialog(
                                    message = result.successMessage
                                ) {
                                    fragment.navigateById(R.id.transactionsFragment)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
