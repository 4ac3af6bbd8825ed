/*
 * Handles the OTP response for a statement download. The body is parsed into
 * AccountStatementResponseData, its pdfFile is kept on the fragment, and the fragment then asks
 * for write storage permission through its launcher.
 */
package com.a2a.bsombanking.tabs.menu.accountstatement.ui

import android.Manifest
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import app.statements.model.AccountStatementResponseData

class StatementDownloadHandler(private val fragment: AccountStatementFragment) : (OtpResponse) -> Unit {
    override fun invoke(otpResponse: OtpResponse) {
        val result = ApiResult.Success(
            Gson().fromJson(otpResponse.jsonBody, AccountStatementResponseData::class.java),
            otpResponse.responseMessage
        )

        val data = result.value as AccountStatementResponseData

        // The content is stored before the permission request is launched, so it is already on the
        // fragment when the permission result arrives.
        fragment.statementContent = data.pdfFile
        fragment.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
