/*
 * Sends an email update through the profile repository and republishes its results to observers.
 * updateEmail launches a coroutine on the scope AppHelper gives for this view model, collects the
 * repository's stream and writes each ApiResult into the private event, which the UI reads through
 * exposedState.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.updateemail.viewmodel

import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.menu.settings.update_email.repository.UpdateCustomerProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.SingleLiveEvent
import profile.MobileUpdateRequest
import profile.ProfileData
import app.util.AppHelper

@HiltViewModel
class UpdateEmailViewMode @Inject constructor(private val repository: UpdateCustomerProfileRepository) : BaseViewModel() {
    /**
     * Writable only here; exposedState returns this same instance, so observers see every
     * assignment made in updateEmail.
     */
    private val state: SingleLiveEvent<ApiResult<ProfileData>> = SingleLiveEvent()
    val exposedState: SingleLiveEvent<ApiResult<ProfileData>>
        get() = state

    fun updateEmail(updateCustomerProfilePostData: MobileUpdateRequest) {
        AppHelper.getViewModelCoroutineScope(this)
            .launch {
                // Each emitted result replaces the previous value, so the event only holds the
                // latest state of the request.
                repository.updateCustomerProfile(updateCustomerProfilePostData).collect{
                    state.value = it
                }
            }
    }

}
