/*
 * Routes each result of a transfer to another bank. Failures go to mapError and loading states to
 * the progress dialog. A success goes to a dialog whose button navigates home, after the OTP step
 * when the answer asks for one.
 */
package com.a2a.bsombanking.tabs.transfer.other_bank.ui

import com.a2a.bsombanking.R
import com.a2a.core.extenstion.navigateById
import com.a2a.core.extenstion.navigate
import com.a2a.datasource.network.ApiResult

/**
 * Handles a result of the transfer to another bank: progress, error, or the success dialog (after
 * OTP when asked, with the OTP answer's message) that goes home.
 */
object NavToConfirmationHandler {
    fun handleResult(fragment: TransferToOtherBankFragment, result: ApiResult<*>) {
        when (result) {
            is ApiResult.Failure<*> -> fragment.mapError(result)
            is ApiResult.Loading -> fragment.showProgress(result.isLoading)
            is ApiResult.Success<*> -> if (result.isOtpNeeded) {
                // ActionOnlyNavDirections carries only the navigationHome id and no arguments.
                fragment.handleOtp { fragment.showSuccessDialog(it.responseMessage) { fragment.navigate(androidx.navigation.ActionOnlyNavDirections(R.id.navigationHome)) } }
            } else {
                // successMessage is stored only when no OTP is needed.
                fragment.successMessage = result.successMessage
                fragment.showSuccessDialog(result.successMessage) { fragment.navigate(androidx.navigation.ActionOnlyNavDirections(R.id.navigationHome)) }
            }
        }
    }
}
