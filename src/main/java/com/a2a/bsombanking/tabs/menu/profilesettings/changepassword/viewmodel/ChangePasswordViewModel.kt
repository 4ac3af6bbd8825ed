/*
 * Sends a password-change request from the UI. createNewPassword starts a coroutine in
 * viewModelScope, collects the repository's result flow and passes each emitted ApiResult to the
 * caller's onResponse callback.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.viewmodel

import androidx.lifecycle.viewModelScope

import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.tabs.menu.settings.change_password.repository.CreateNewPasswordRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import app.model2.CreateNewPasswordPostData as ChangePasswordRequest

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    val repository: CreateNewPasswordRepository,
) : BaseViewModel() {

    fun createNewPassword(
        createNewPasswordPostData: ChangePasswordRequest,
        onResponse: (ApiResult<NoResponse>) -> Unit,
    ) {
        // Collection runs in viewModelScope, so it is cancelled when this view model is cleared,
        // and the callback then gets no further results.
        viewModelScope.launch {
            repository.createNewPassword(createNewPasswordPostData)
                .collect(ResponseCollector(onResponse))
        }
    }
}
