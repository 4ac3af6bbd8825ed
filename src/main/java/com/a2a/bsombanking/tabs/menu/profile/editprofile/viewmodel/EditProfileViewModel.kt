package com.a2a.bsombanking.tabs.menu.profile.editprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.AppHelper
import com.a2a.bsombanking.base.BaseViewModel
import profile.MobileUpdateRequest
import profile.ProfileData
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.menu.settings.update_email.repository.UpdateCustomerProfileRepository
import kotlinx.coroutines.launch

class EditProfileViewModel(
    private val repository: UpdateCustomerProfileRepository,
) :
    BaseViewModel() {
    /**
     * The screen observes this from creation; the values of each updateProfile call are written in
     * order to the LiveData that call returns, so a tap's observer sees only its own call.
     */
    private val _profileUpdateResult = MutableLiveData<ApiResult<ProfileData>>()
    val profileUpdateResult: LiveData<ApiResult<ProfileData>> = _profileUpdateResult

    fun updateProfile(updateCustomerProfilePostData: MobileUpdateRequest): LiveData<ApiResult<ProfileData>> {
        val result = MutableLiveData<ApiResult<ProfileData>>()
        AppHelper.getViewModelCoroutineScope(this).launch {
            repository
                .updateCustomerProfile(updateCustomerProfilePostData)
                .collect(ProfileUpdateCollector(result))
        }
        return result
    }

}
