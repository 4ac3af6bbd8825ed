/*
 * Handles a successful certified statement response by parsing the body as NoResponse and reading
 * the success message through ApiResult.Success. It then shows that message in a dialog whose
 * listener navigates the fragment up.
 */
package com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.Gson

class ShowSuccessHandler(
  val fragment: RequestCertifiedAccountStatementFragment
) : (OtpResponse) -> Unit {
  override fun invoke(
    otpResponse: OtpResponse
  ) {
    val response = otpResponse
    val body = Gson().fromJson(
      response.jsonBody, NoResponse::class.java
    )
    val message = ApiResult.Success(28, body, response.responseMessage, false).successMessage
    fragment.showSuccessDialog(message,
      listener = CertifiedStatementNavigateUpListener(fragment)
    )
  }
}
