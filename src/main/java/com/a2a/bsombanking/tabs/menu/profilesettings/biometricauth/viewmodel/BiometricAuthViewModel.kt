/*
 * Sends a request to turn biometric login on or off for the customer held in the session store. It
 * then publishes each result the repository's flow emits through read-only LiveData for observers.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.biometricauth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.menu.settings.biometric.repository.BiometricRepository
import kotlinx.coroutines.launch
import app.biometric.BiometricPostData
import app.session.SessionStore

class BiometricAuthViewModel(val repository: BiometricRepository) : BaseViewModel() {
    val mutableAuthResult = MutableLiveData<ApiResult<Unit>>()

    val authResult:LiveData<ApiResult<Unit>> = mutableAuthResult

    fun updateBiometricAuth(enable: Boolean) {
        viewModelScope.launch {
        val custProfile = SessionStore.getCustProfile()

        val biometricPostData= BiometricPostData(enable, custProfile)

        // Each emission replaces the previous value, so observers see the repository's results in
        // order. Collection runs in viewModelScope and is cancelled when the view model is
        // cleared.
        repository.call(biometricPostData,"Biometric").collect {
            mutableAuthResult.value = it

        }
        }
    }

    }
