/*
 * Sends a signup request through the repository and republishes every result the repository's flow
 * emits as LiveData, so the screen can observe loading, success or error states.
 */
package com.a2a.bsombanking.authentication.signup.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.card.CardResponse
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.login.repository.AuthenticationRepository
import com.a2a.datasource.network.ApiResult
import kotlinx.coroutines.launch
import app.authentication.requests.SignupPostData

class SignUpViewModel(val repository: AuthenticationRepository) : BaseViewModel() {

    private val mutableResult = MutableLiveData<ApiResult<CardResponse>>()
    /**
     * Exposes the same MutableLiveData object, so observers see each value set below.
     */
    val result = mutableResult

    fun signUp(signupPostData: SignupPostData) {

        viewModelScope.launch {
            // Collection runs in viewModelScope on the main dispatcher and stops when the view
            // model is cleared; each emission replaces the previous value.
            repository.makeSignup(signupPostData).collect {
                mutableResult.value = it
            }
        }
    }
}
