package com.a2a.bsombanking.tabs.menu.sep.ui

import com.a2a.bsombanking.R
import com.a2a.core.extenstion.navigate
import com.a2a.datasource.billPayment.model.Bill
import com.a2a.datasource.network.ApiResult
import app.form.BillPaymentSummary

/**
 * Turns one ApiResult into a fragment action. kind 0 takes the first branch and any other value
 * takes the second. The two differ in error listener, OTP callback and what success shows.
 */
class SepResultHandler(
    private val fragment: SepFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(apiResultAny: Any?) {
        // A null or non-ApiResult argument makes this cast throw instead of being ignored.
        val apiResult =
            apiResultAny as com.a2a.datasource.network.ApiResult<*>

        when (kind) {

            0 -> {
                when (apiResult) {

                    is ApiResult.Failure -> {
                        with(fragment) {
                            mapError(
                                failure = apiResult,
                                listener = SepHeaderClickListener(apiResult)
                            )
                        }
                    }

                    is ApiResult.Loading -> {
                        fragment.showProgress(apiResult.isLoading)
                    }

                    is ApiResult.Success -> {
                        // When OTP is required, no success message is set and nothing navigates
                        // here. Control goes to handleOtp with BillArrayCallback instead.
                        if (apiResult.otpRequired) {
                            // ✅ OTP FLOW
                            with(fragment) {
                                handleOtp(
                                    successDialogListener = BillArrayCallback(this)
                                )
                            }
                        } else {
                            // ✅ NORMAL SUCCESS
                            fragment.setSuccessMessage(apiResult.message)
                            // Null data gives a null bills array, which is still passed on. Data
                            // of another type makes the cast throw.
                            val billPaymentSummary = apiResult.data as BillPaymentSummary?

                            val bills: Array<Bill>? = billPaymentSummary?.bills?.toTypedArray()

                            fragment.navigate(
                                ToBillPaymentInquireArgs(
                                    billData = bills
                                )
                            )
                        }

                    }
                }
            }

            else -> {
                when (apiResult) {

                    is ApiResult.Failure -> {
                        with(fragment) {
                            mapError(
                                failure = apiResult,
                                listener = SepDataClickListener(apiResult)
                            )
                        }
                    }

                    is ApiResult.Loading -> {
                        fragment.showProgress(apiResult.isLoading)
                    }

                    is ApiResult.Success -> {
                        if (apiResult.otpRequired) {

                            with(fragment) {
                                handleOtp(
                                    SepOtpResponseHandler(
                                        this
                                    )
                                )
                            }
                        } else {
                            fragment.setSuccessMessage(apiResult.message)
                            // Unlike kind 0, success stays on this screen and shows a dialog with
                            // the OK button text.
                            fragment.showSuccessDialog(
                                apiResult.message,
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
