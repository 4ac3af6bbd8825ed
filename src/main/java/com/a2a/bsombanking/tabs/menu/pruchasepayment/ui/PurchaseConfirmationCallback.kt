/*
 * Sends a purchase payment once the user confirms, and hands each result back to the screen.
 */
package com.a2a.bsombanking.tabs.menu.pruchasepayment.ui

import com.a2a.core.callBacks.ConfirmationListener
import com.a2a.datasource.network.ApiResult

/**
 * The confirmation's callback for a purchase payment: sends it ("PurTrans") with the form's data
 * as it is at that moment, and hands each result to the screen.
 */
class PurchaseConfirmationCallback(private val fragment: PurchasePaymentFragment) : ConfirmationListener {
    override fun onExecute(result: String) {
        // The request data is built only at confirmation time, so edits made before confirming are
        // included. Each result the view model passes back goes through handleResult.
        fragment.viewModel.transfer(fragment.handleTransferRequestData()) { handleResult(fragment, it) }
    }

    companion object {
        /** Progress, error, or the success dialog (after OTP when asked) that goes home. */
        fun handleResult(fragment: PurchasePaymentFragment, result: ApiResult<*>) = fragment.handleResult(result)
    }
}
