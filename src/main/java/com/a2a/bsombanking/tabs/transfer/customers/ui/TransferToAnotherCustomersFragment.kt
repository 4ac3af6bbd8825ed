/*
 * A form for sending money from one selected account to one to three recipient rows, with a shared
 * date, note and reason. View-model observers pass fetched accounts to AccountsResponseParser and
 * transfer results to NetworkResultHandler. validateForm reruns on every relevant edit and writes
 * the form's validity into the view model's isLoading, whose observer turns the submit button on
 * or off. Submitting opens a confirmation dialog, turns each row into an AccountArg for a single
 * transfer call, and handles the callback's failure, progress and success, with an optional OTP
 * step.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.account.domain.DomainAccount
import app.databinding.FormBinding2 as FragmentTransferToAnotherCustomersBinding
import com.a2a.bsombanking.tabs.transfer.customers.ui.adapter.ToAccountCustomerAdapter
import com.a2a.bsombanking.tabs.transfer.customers.ui.viewmodel.TransferToAnotherCustomersViewModel
import com.a2a.core.callBacks.ConfirmationListener
import com.a2a.core.extenstion.formatDate
import com.a2a.core.extenstion.addTextWatchers
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.navigateById
import com.a2a.core.extenstion.setOnClick
import com.a2a.core.extenstion.showConfirmationDialog
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.tabs.home.model.Account
import com.a2a.datasource.tabs.transfer.model.AccountArg
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.picker.setupRecyclerViewDefaults
import java.util.Calendar
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary
import app.account.ToAccount

@AndroidEntryPoint
class TransferToAnotherCustomersFragment :
    Hilt_TransferToAnotherCustomersFragment<FragmentTransferToAnotherCustomersBinding>(
        FragmentTransferToAnotherCustomersBinding::inflate
    ) {

    val viewModel: TransferToAnotherCustomersViewModel by viewModels()
    /**
     * Placeholder with no beneficiaries and a no-op callback; bindAccounts replaces it and resets
     * the rows.
     */
    var adapter = ToAccountCustomerAdapter(emptyList()) { }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefills today's date, so the date check in validateForm passes without user input.
        binding.firstEditText.editText.setText(
            Calendar.getInstance().time.formatDate("dd/MM/yyyy")
        )
        setObservers()
        setClickListeners()
    }

    private fun setObservers() = viewModel.run {
        // Only Success values are handled; the value is serialised back to JSON and wrapped with
        // its message in an OtpResponse before being parsed.
        accountsResult.observe(viewLifecycleOwner) { if (it is ApiResult.Success) AccountsResponseParser(this@TransferToAnotherCustomersFragment)(OtpResponse(jsonBody = Gson().toJson(it.value), responseMessage = it.successMessage)) }
        transferResult.observe(viewLifecycleOwner) { NetworkResultHandler(this@TransferToAnotherCustomersFragment, 0)(it) }
        // isLoading carries the validity result from validateForm, so true enables submit.
        isLoading.observe(viewLifecycleOwner) { isValid -> binding.submitButton.isEnabled = isValid }
    }

    private fun setClickListeners() {
        // titleText adds an empty row; its blank amount fails validation, so submit stays disabled
        // until the row is filled.
        binding.titleText.setOnClick {
            adapter.assignItems(adapter.items + ToAccount())
            validateForm()
        }
        // helperText drops the last row; validateForm only shows it with two or more rows, so this
        // button never empties the list.
        binding.helperText.setOnClick {
            adapter.assignItems(adapter.items.dropLast(1))
            validateForm()
        }
        binding.submitButton.setOnClick { navToConfirmation() }
        // Row edits revalidate through the adapter callback set in bindAccounts, not through these
        // watchers.
        addTextWatchers(
            binding.thirdEditText.editText,
            binding.spinner.autoComplete
        ) { validateForm() }
    }

    fun validateForm() {
        val fromAccount = binding.spinner.autoComplete.getTrimmedText()
        val toAccountList = adapter.items
        val date = binding.firstEditText.editText.getTrimmedText()
        val notes = binding.secondEditText.editText.getTrimmedText()
        val reason = binding.thirdEditText.editText.getTrimmedText()

        // Every row needs an amount, an account, a name and either a document or the document exemption
        viewModel.isLoading.value = toAccountList.isNotEmpty() &&
            toAccountList.filter { item ->
                (item.amount.toDoubleOrNull() ?: 0.0) > 0.0 &&
                    !item.accountNumber.isNullOrBlank() &&
                    !item.beneficiaryName.isNullOrEmpty() &&
                    (!item.beneficiaryRelation.isNullOrEmpty() || item.isExistBeneficiary)
            }.size == toAccountList.size &&
            fromAccount.isNotBlank() &&
            date.isNotEmpty() &&
            reason.length in 2..40

        binding.helperText.visibility = if (adapter.items.size > 1) View.VISIBLE else View.GONE
        // At three rows the add control becomes INVISIBLE, keeping its layout space while capping
        // rows at three.
        binding.titleText.visibility = if (adapter.items.size >= 3) View.INVISIBLE else View.VISIBLE
    }

    fun bindAccounts(list: List<Beneficiary>) {
        // The new adapter gets the beneficiary list and calls validateForm on row changes; it
        // starts with exactly one empty row.
        adapter = ToAccountCustomerAdapter(list) { validateForm() }
        adapter.assignItems(listOf(ToAccount()))
        binding.recyclerList.setupRecyclerViewDefaults(adapter = adapter)
    }

    private fun navToConfirmation() {
        showConfirmationDialog(object : ConfirmationListener {

            override fun onExecute(uri: String) {
                // Every AccountArg shares the spinner's selected account, which is read as a
                // DomainAccount, plus the date, note and reason; only amount, destination and
                // relation vary per row.
                viewModel.transfer(
                    adapter.items.map { item ->
                        AccountArg(
                            amount = item.amount,
                            fromAccount = (binding.spinner.selectedItem as DomainAccount).account,
                            toAccount = Account(item.accountNumber),
                            date = binding.firstEditText.editText.getTrimmedText(),
                            note = binding.secondEditText.editText.getTrimmedText(),
                            transferReason = binding.thirdEditText.editText.getTrimmedText(),
                            relation = item.beneficiaryRelation
                        )
                    }
                ) { result ->
                    when (result) {
                        is ApiResult.Failure<*> -> mapError(result)

                        is ApiResult.Loading -> showProgress(result.isLoading)

                        is ApiResult.Success -> {
                            if (result.isOtpNeeded) {
                                // After OTP, the response body is parsed as NoResponse and wrapped
                                // in ApiResult.Success just to read its successMessage.
                                handleOtp { otpResponse: OtpResponse ->
                                    val noResponse = Gson().fromJson(otpResponse.jsonBody, NoResponse::class.java)
                                    val message = ApiResult.Success(
                                        28,
                                        noResponse,
                                        otpResponse.responseMessage,
                                        false
                                    ).successMessage
                                    showSuccessDialog(message) { navigateById(2131362815) }
                                }
                            } else {
                                // Only this non-OTP path stores the message on successMessage
                                // before showing the dialog.
                                successMessage = result.successMessage
                                showSuccessDialog(result.successMessage) { navigateById(2131362815) }
                            }
                        }
                    }
                }
            }
        })
    }
}
