/*
 * Routes one function-style callback to one of four screens chosen by type, with host as the
 * screen and origin as the item the call concerns. Types 1 and 2 treat the input as an ApiResult
 * in the same way. A failure goes to mapError with a handler built from it, and loading toggles
 * progress. A success either hands off to an OTP handler or stores the success message and shows
 * the result. Type 0 ignores the input and forwards a spinner click; every other type opens a
 * quick-transfer template.
 */
package app.picker

import android.content.Context
import app.locator.ServiceLocator
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary
import transfer.CalculateFeesResponse as TransferResponse
import com.a2a.bsombanking.card.prepaid.ReloadCardFragment
import com.a2a.bsombanking.card.prepaid.RetryClickHandler as ReloadErrorCallback
import com.a2a.bsombanking.card.prepaid.OtpSubmitHandler as ReloadOtpCallback
import com.a2a.bsombanking.tabs.transfer.other_bank.ui.OtherBankDetailClickListener as TransferErrorCallback
import com.a2a.bsombanking.tabs.transfer.other_bank.ui.FeesResponseHandler as TransferOtpCallback
import com.a2a.bsombanking.tabs.transfer.other_bank.ui.TransferToOtherBankFragment
import com.a2a.bsombanking.tabs.transfer.quicktransfer.adapter.QuickTransferAdapter
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.transfer.model.Template

/**
 * host and origin are cast inside each branch, so a value of the wrong type for the given type
 * throws only when invoked.
 */
class ActionInvoker(
    val host: Any?,
    val type: Int,
    val origin: Any?
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (type) {
            0 -> {
                ServiceLocator.handleSpinnerClick(host as Context, origin as BaseSpinner)
            }

            1 -> {
                with(host as ReloadCardFragment) {
                    val response = input as ApiResult<*>
                    // origin must be a String here; it is passed to the OTP handler.
                    val uri = origin as String
                    when (response) {
                        is ApiResult.Failure<*> -> mapError(response, ReloadErrorCallback(response))

                        is ApiResult.Loading -> showProgress(response.isLoading)
                        is ApiResult.Success -> {
                            if (response.isOtpNeeded) {
                                handleOtp(ReloadOtpCallback(this, uri))
                            } else {
                                // The message is stored on the fragment, and the same value is
                                // shown as the reload success.
                                successMessage = response.successMessage
                                ReloadCardFragment.showReloadSuccess(this, response.successMessage)
                            }
                        }
                    }
                }
            }

            2 -> {
                with(host as TransferToOtherBankFragment) {
                    val response = input as ApiResult<*>
                    val transfer = origin as Beneficiary
                    when (response) {
                        is ApiResult.Failure<*> -> mapError(response, TransferErrorCallback(response))

                        is ApiResult.Loading -> showProgress(response.isLoading)
                        is ApiResult.Success -> {
                            // When an OTP is needed, the beneficiary is handed to the OTP handler
                            // instead of opening confirmation here.
                            if (response.isOtpNeeded) {
                                handleOtp(TransferOtpCallback(this, transfer))
                            } else {
                                successMessage = response.successMessage
                                // On direct success the value must be a TransferResponse, whose
                                // result opens the confirmation screen.
                                TransferToOtherBankFragment.navToConfirmation(
                                    this,
                                    (response.value as TransferResponse).result,
                                    transfer
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                // Any type other than 0, 1 or 2 lands here, so origin must be a Template.
                with(host as QuickTransferAdapter) {
                    onTransferClick(origin as Template)
                }
            }
        }
    }

}
