/*
 * Turns an API result on a SepFragment into a UI reaction, with kind choosing between two flows.
 * In both flows a failure goes to mapError with a listener that holds the result, and Loading
 * toggles the progress indicator. On success without OTP, kind 0 navigates to bill-payment inquiry
 * with the summary's bills. Any other kind shows a success dialog instead. When the result needs
 * OTP, both flows hand control to handleOtp, each with its own callback.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import com.a2a.bsombanking.R
import com.a2a.core.extenstion.navigate
import com.a2a.datasource.billPayment.model.Bill
import com.a2a.datasource.network.ApiResult
import app.form.BillPaymentSummary

class SepResultHandler(
    private val fragment: SepFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(apiResultAny: Any?) {
        // A value that is not an ApiResult, or a null, makes this cast throw before any branch
        // runs.
        val apiResult =
            apiResultAny as com.a2a.datasource.network.ApiResult<*>

        // Only 0 takes the navigation flow. Every other value, such as the 1 passed when a bill is
        // deleted, takes the dialog flow.
        when (kind) {

            0 -> {
                when (apiResult) {

                    is ApiResult.Failure<*> -> {
                        with(fragment) {
                            mapError(
                                error = apiResult,
                                listener = SepHeaderClickListener(apiResult)
                            )
                        }
                    }

                    is ApiResult.Loading -> {
                        fragment.showProgress(apiResult.isLoading)
                    }

                    is ApiResult.Success -> {
                        // In the OTP path successMessage is left unchanged, because it is only
                        // assigned in the branch below.
                        if (apiResult.isOtpNeeded) {
                            // ✅ OTP FLOW
                            with(fragment) {
                                handleOtp(
                                    onSuccess = BillArrayCallback(this)
                                )
                            }
                        } else {
                            // ✅ NORMAL SUCCESS
                            fragment.successMessage = apiResult.successMessage
                            // The cast is nullable, so a null value gives a null bills array.
                            // Navigation still happens with that null.
                            val billPaymentSummary = apiResult.value as BillPaymentSummary?

                            val bills: Array<Bill>? = billPaymentSummary?.bills?.toTypedArray()

                            fragment.navigate(
                                ToBillPaymentInquireArgs(
                                    bills
                                )
                            )
                        }

                    }
                }
            }

            else -> {
                when (apiResult) {

                    is ApiResult.Failure<*> -> {
                        with(fragment) {
                            mapError(
                                error = apiResult,
                                listener = SepDataClickListener(apiResult)
                            )
                        }
                    }

                    is ApiResult.Loading -> {
                        fragment.showProgress(apiResult.isLoading)
                    }

                    is ApiResult.Success -> {
                        // Same OTP check as kind 0, but the OTP result goes to
                        // SepOtpResponseHandler instead of BillArrayCallback.
                        if (apiResult.isOtpNeeded) {

                            with(fragment) {
                                handleOtp(
                                    SepOtpResponseHandler(
                                        this
                                    )
                                )
                            }
                        } else {
                            // The message is both kept on the fragment and shown in the dialog.
                            // The dialog's OK listener is bound to the same fragment.
                            fragment.successMessage = apiResult.successMessage
                            fragment.showSuccessDialog(
                                apiResult.successMessage,
                                fragment.getString(R.string.ok_button),
                                listener = SepFragmentClickListener(fragment)
                            )
                        }
                    }
                }
            }
        }
    }
}
