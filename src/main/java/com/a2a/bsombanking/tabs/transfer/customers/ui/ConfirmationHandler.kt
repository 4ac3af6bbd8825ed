/*
 * Sends a batch transfer to other customers once the user confirms, and routes every result of
 * that call. onExecute builds one AccountArg per adapter row. Each one combines the row's amount,
 * account number and relation with fields every row shares: the source account from the spinner,
 * and the date, note and reason fields. The form is read at confirmation time, so edits made
 * before confirming are included. handleResult sends failures to mapError, loading states to the
 * progress dialog, and success to a dialog that returns to the transfers hub.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui

import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.core.callBacks.ConfirmationListener
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.navigateById
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.home.model.Account
import com.a2a.datasource.tabs.transfer.model.AccountArg

/**
 * The confirmation screen's callback for a transfer to other customers: sends one AccountArg per
 * row, as the screen's own confirmation does, and handles each result (handleResult).
 */
internal class ConfirmationHandler(private val fragment: TransferToAnotherCustomersFragment) : ConfirmationListener {
    override fun onExecute(result: String) {
        val binding = fragment.binding
        // The shared fields are read again for each row, so all rows carry the same source, date,
        // note and reason. An empty adapter sends an empty list.
        fragment.viewModel.transfer(fragment.adapter.items.map { item ->
            AccountArg(
                amount = item.amount,
                fromAccount = (binding.spinner.selectedItem as DomainAccount).account,
                toAccount = Account(item.accountNumber),
                date = binding.firstEditText.editText.getTrimmedText(),
                note = binding.secondEditText.editText.getTrimmedText(),
                transferReason = binding.thirdEditText.editText.getTrimmedText(),
                relation = item.beneficiaryRelation
            )
        }) { handleResult(fragment, it) }
    }

    companion object {
        /** Progress, error, or the success dialog (after OTP when asked), which goes back to the transfers hub. */
        fun handleResult(fragment: TransferToAnotherCustomersFragment, result: ApiResult<*>) {
            when (result) {
                is ApiResult.Failure<*> -> fragment.mapError(result)
                is ApiResult.Loading -> fragment.showProgress(result.isLoading)
                is ApiResult.Success<*> -> if (result.isOtpNeeded) {
                    fragment.handleOtp { fragment.showSuccessDialog(it.responseMessage) { fragment.navigateById(R.id.transactionsFragment) } }
                } else {
                    // Stored only on this path. After an OTP, the dialog shows the OTP answer's
                    // message and successMessage keeps its old value.
                    fragment.successMessage = result.successMessage
                    fragment.showSuccessDialog(result.successMessage) { fragment.navigateById(R.id.transactionsFragment) }
                }
            }
        }
    }
}
