/*
 * Wraps the log-in, sign-up and forgotten-password requests in cold flows. Each method returns a
 * channelFlow whose block passes the body, the srvID and this repository to a SafeApiHelper
 * extension. Nothing is sent until the flow is collected, and each collection sends the request
 * again.
 */
package com.a2a.datasource.authentication.login.repository

import app.authentication.requests.ForgotPasswordPostData
import app.authentication.requests.LoginPostData
import app.authentication.requests.LoginResponseData
import app.authentication.requests.SignupPostData
import app.card.CardResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.ApiService
import com.a2a.datasource.network.safeApi.SafeApiHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** Log in, sign up and forgotten password. */
class AuthenticationRepository(apiService: ApiService) : SafeApiHelper(apiService) {

    /** The log-in screen sends srvID "Login". */
    fun makeLogin(loginPostData: LoginPostData, serviceId: String = "Login"): Flow<ApiResult<LoginResponseData>> =
        channelFlow { makeLoginCall(loginPostData, serviceId, this@AuthenticationRepository) }

    /**
     * The sign-up answer is parsed as CardResponse, the same body type the forgotten-password
     * reply uses.
     */
    fun makeSignup(signupPostData: SignupPostData, serviceId: String = "Signup"): Flow<ApiResult<CardResponse>> =
        channelFlow { makeSignupCall(signupPostData, serviceId, this@AuthenticationRepository) }

    fun forgotPassword(
        forgotPasswordPostData: ForgotPasswordPostData,
        serviceId: String = "ForgotPassword"
    ): Flow<ApiResult<CardResponse>> =
        channelFlow { forgotPasswordCall(forgotPasswordPostData, serviceId, this@AuthenticationRepository) }
}
