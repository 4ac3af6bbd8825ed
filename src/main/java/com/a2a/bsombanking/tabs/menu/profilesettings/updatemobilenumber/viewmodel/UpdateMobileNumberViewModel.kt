/*
 * Sends a mobile-number update and republishes its outcome as a single-use live event.
 * updateMobileNumber launches a coroutine in viewModelScope, so collection stops when the view
 * model is cleared. Each ApiResult the repository's flow emits is written to mutableResult, which
 * result exposes as the same object.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.updatemobilenumber.viewmodel

import androidx.lifecycle.viewModelScope
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.menu.settings.update_email.repository.UpdateCustomerProfileRepository
import kotlinx.coroutines.launch
import app.ui.SingleLiveEvent
import profile.MobileUpdateRequest
import profile.ProfileData

class UpdateMobileNumberViewModel(
    private val repository: UpdateCustomerProfileRepository
) : BaseViewModel() {

    /**
     * Starts as null, so observers must accept null before any request is made.
     */
    private val mutableResult = SingleLiveEvent<ApiResult<ProfileData?>?>(null)
    val result: SingleLiveEvent<ApiResult<ProfileData?>?> = mutableResult

    fun updateMobileNumber(updateCustomerProfilePostData: MobileUpdateRequest) {
        val coroutineScope = viewModelScope
        coroutineScope.launch {
            // Each emission replaces the previous value, so loading, then success or failure,
            // reach observers one after another.
            repository.updateCustomerProfile(updateCustomerProfilePostData).collect { apiResult -> mutableResult.value = apiResult }
        }
    }

}
