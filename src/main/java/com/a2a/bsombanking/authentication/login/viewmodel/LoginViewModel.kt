package com.a2a.bsombanking.authentication.login.viewmodel

import com.a2a.bsombanking.base.BaseViewModel as BaseExceptionViewModel
import com.a2a.datasource.authentication.login.repository.AuthenticationRepository
import kotlinx.coroutines.launch
import app.authentication.requests.LoginPostData
import app.authentication.requests.LoginResponseData

class LoginViewModel(val repository: AuthenticationRepository): BaseExceptionViewModel() {

    fun makeLogin(
        userId: String? = null,
        password: String? = null,
        loginWithBiometrics: Boolean? = null,
        onResponse: (com.a2a.datasource.network.ApiResult<LoginResponseData>) -> Unit
    ) {
        app.util.AppHelper.getViewModelCoroutineScope(this).launch {
            // Password comes before userId in this call. The fixed "1" is sent with every login.
            val postData = LoginPostData(
                password,
                userId,
                loginWithBiometrics,
                "1"
            )
            // The repository call is tagged "Login". Each ApiResult the flow emits goes to
            // onResponse from inside the launched coroutine.
            val flow = kotlinx.coroutines.flow.e_2.d(
                com.a2a.datasource.authentication.login.repository.`AuthenticationRepository$makeLogin$$inlined$call$1`(
                    postData,
                    "Login",
                    repository,
                    null
                )
            )
            flow.a(ResponseCollector(onResponse))
        }
    }
}
