/*
 * Routes one callback class to two unrelated results, chosen by kind. Kind 0 reads the result as
 * the reload request's ApiResult and owner as the ReloadCardFragment. Any other kind sends the
 * captured Bill to a BillsAdapter's delete handler.
 */
package com.a2a.bsombanking.card.prepaid

import com.a2a.bsombanking.tabs.menu.sep.adapter.BillsAdapter
import com.a2a.datasource.billPayment.model.Bill
import com.a2a.datasource.network.ApiResult

import listeners.OnInvokeListener

class PrepaidCallback(
    val owner: Any,
    val kind: Int,
    val captured: Any,
) : OnInvokeListener<Any?> {

    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                val apiResult = result as ApiResult<*>
                val uri = captured as String
                val frag = owner as ReloadCardFragment

                when (apiResult) {
                    is ApiResult.Loading -> frag.showProgress(apiResult.isLoading)

                    is ApiResult.Success<*> -> {
                        // When OTP is needed, the reload pauses here, and OtpSubmitHandler
                        // completes it after the code is confirmed.
                        if (apiResult.isOtpNeeded) {
                            frag.handleOtp(OtpSubmitHandler(frag, uri))
                        } else {
                            frag.successMessage = apiResult.successMessage
                            ReloadCardFragment.showReloadSuccess(frag, apiResult.successMessage)
                        }
                    }

                    is ApiResult.Failure<*> -> {
                        // Failures go to the fragment's error mapping, together with a retry
                        // handler bound to this failure.
                        frag.mapError(apiResult, RetryClickHandler(apiResult))
                    }
                }
            }

            else -> (owner as BillsAdapter).onDeleteClick.invoke(captured as Bill)
        }
        return Unit
    }
}
