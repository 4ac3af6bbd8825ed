package com.a2a.bsombanking.forgotpassword.viewmodel

import androidx.lifecycle.MutableLiveData
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.login.repository.AuthenticationRepository
import com.a2a.datasource.network.ApiResult
import app.util.AppHelper
import kotlinx.coroutines.launch
import app.authentication.requests.ForgotPasswordPostData
import app.card.CardResponse
import app.session.SessionStore
import json.fromJson

/**
 * View model that sends a forgot-password request and exposes its result.
 */
class ForgotPasswordViewModel(private val repository: AuthenticationRepository):BaseViewModel() {

    /**
     * Each call to changePassword starts a new collection, and earlier ones keep running, so
     * results from overlapping requests can land here in any order.
     */
    private val mutableResult = MutableLiveData<ApiResult<CardResponse>>()
    val result = mutableResult

    fun changePassword(forgotPasswordPostData: ForgotPasswordPostData) {

        AppHelper.getViewModelCoroutineScope(this).launch {
            // Every value the flow emits replaces the previous result in turn.
            repository.forgotPassword(forgotPasswordPostData).collect {
                    result-> mutableResult.value =result;
            }
        }
    }

    /** Shown or hidden state of the password field; each click of its eye icon flips it. */
    val isPasswordVisible = MutableLiveData(false)

    fun btnTogglePasswordClicked() {
        isPasswordVisible.value = isPasswordVisible.value != true
    }

    /**
     * Step 2 of the forgotten password: the card request kept by step 1 goes again with the new
     * password and the profile it found.
     */
    fun resetPassword(newPassword: String) {
        val request = SessionStore.getCachedRequestBody().toString().fromJson(ForgotPasswordPostData())
        changePassword(
            request.copy(
                custProfile = SessionStore.getCustProfile(),
                stepNumber = 2,
                password = newPassword,
                mobileNumber = SessionStore.getCustProfile().mobileNumber
            )
        )
    }
}
