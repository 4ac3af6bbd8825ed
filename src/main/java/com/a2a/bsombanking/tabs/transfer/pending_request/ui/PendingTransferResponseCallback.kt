/*
 * Turns an OTP response into the pending-transfers screen. Gson parses its JSON body into a
 * PendingTransfersResponse, which is wrapped with the response message in ApiResult.Success, and
 * the parsed transfers are then shown in the fragment.
 */
package com.a2a.bsombanking.tabs.transfer.pending_request.ui

import com.a2a.core.extenstion.setVisible
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import v1.PendingTransfersResponse

class PendingTransferResponseCallback(
    private val fragment: PendingTransferFragment,
) : (OtpResponse) -> Unit {
    override fun invoke(otpResponse: OtpResponse) {
        ApiResult.Success(
            28,
            Gson().fromJson(
                otpResponse.jsonBody,
                PendingTransfersResponse::class.java
            ),
            otpResponse.responseMessage,
            false
        ).also {
            with(fragment) {
                // The transfers list may be null and is passed on unchanged.
                showPendingTransfers(it.value.transfers)
                // The empty-list hint is shown only for a present but empty list
                binding.titleText.setVisible(it.value.transfers?.isEmpty() == true)
            }
        }
    }
}
