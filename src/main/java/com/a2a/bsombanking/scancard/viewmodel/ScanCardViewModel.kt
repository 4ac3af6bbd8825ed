/*
 * Runs the card-based account requests for the scan-card screens. Sign-up and forgotten-password
 * calls go to the authentication repository inside a coroutine. Every value the returned flow
 * emits is posted to one shared result event, which the screen observes. checkCardInfo also caches
 * its request as JSON in the session before sending it.
 */
package com.a2a.bsombanking.scancard.viewmodel

import androidx.lifecycle.MutableLiveData
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.login.repository.AuthenticationRepository
import com.a2a.datasource.network.ApiResult
import kotlinx.coroutines.launch
import app.ui.SingleLiveEvent
import app.authentication.requests.ForgotPasswordPostData
import app.authentication.requests.SignupPostData
import app.card.CardResponse
import app.util.AppHelper
import app.session.SessionStore
import com.google.gson.Gson

class ScanCardViewModel(val repository: AuthenticationRepository) : BaseViewModel() {

    /**
     * Both requests post to this one event, so the observer handles sign-up and forgotten-password
     * results the same way.
     */
    val result = SingleLiveEvent<ApiResult<CardResponse>>(null)
    val loading = MutableLiveData(false)

    fun forgotPassword(forgotPasswordPostData: ForgotPasswordPostData, serviceId: String) {
        // Each call launches its own coroutine, and collect keeps posting until the flow
        // completes. Overlapping calls can therefore interleave their values in result.
        AppHelper.getViewModelCoroutineScope(this).launch {
            repository.forgotPassword(
                forgotPasswordPostData,
                serviceId
            )
                .collect { result.value = it }
        }
    }

    fun makeSignUp(signupPostData: SignupPostData, serviceId: String) {
        AppHelper.getViewModelCoroutineScope(this).launch {
            repository.makeSignup(
                signupPostData,
                serviceId
            )
                .collect { result.value = it }
        }
    }

    /**
     * Step 1 of sign-up and forgotten password: the card and ID numbers are checked under the
     * srvID of the screen's arguments. The request is kept, so step 2 starts from the same card.
     */
    fun checkCardInfo(forgotPasswordPostData: ForgotPasswordPostData, serviceId: String) {
        // The body is cached before the request is sent, so it is stored even when the call then
        // fails.
        SessionStore.setCachedRequestBody(Gson().toJson(forgotPasswordPostData))
        forgotPassword(forgotPasswordPostData, serviceId)
    }
}
