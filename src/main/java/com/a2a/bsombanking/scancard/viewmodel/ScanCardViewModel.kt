package com.a2a.bsombanking.scancard.viewmodel

import androidx.lifecycle.x_2
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.login.repository.AuthenticationRepository
import com.a2a.datasource.network.ApiResult
import kotlinx.coroutines.launch
import app.ui.SingleLiveEvent
import app.authentication.requests.ForgotPasswordPostData
import app.authentication.requests.SignupPostData
import app.card.CardResponse
import app.util.AppHelper

class ScanCardViewModel(val repository: AuthenticationRepository) : BaseViewModel() {

    /**
     * Both requests post into this single event, so observers cannot tell which call a result came
     * from.
     */
    val result = SingleLiveEvent<ApiResult<CardResponse>>(null)
    val loading = x_2(false)

    fun forgotPassword(forgotPasswordPostData: ForgotPasswordPostData, serviceId: String) {
        // Each call starts its own coroutine; earlier ones are not cancelled, so overlapping calls
        // may interleave results.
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

}
