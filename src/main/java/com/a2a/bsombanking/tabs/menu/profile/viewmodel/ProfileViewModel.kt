/*
 * Holds the profile screen's state. At creation it fills the email LiveData from the stored
 * customer profile. It can also send a profile update built from that session profile and upload
 * an image file. Each operation runs in viewModelScope and hands its ApiResult to a
 * SingleLiveEvent that is exposed read-only through a getter, so each result reaches observers
 * once.
 */
package com.a2a.bsombanking.tabs.menu.profile.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.fileRepository.FileRepository
import com.a2a.datasource.fileRepository.UploadImageResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.menu.settings.update_email.repository.UpdateCustomerProfileRepository
import kotlinx.coroutines.launch
import app.ui.SingleLiveEvent
import profile.MobileUpdateRequest
import profile.ProfileData
import app.session.SessionStore
import java.io.File

class ProfileViewModel(
    private val repository: UpdateCustomerProfileRepository,
    private val fileRepository: FileRepository
) :
    BaseViewModel() {

    private val updateResultSource =
        SingleLiveEvent<ApiResult<ProfileData>>()
    val updateResult: SingleLiveEvent<ApiResult<ProfileData>>
        get() = updateResultSource

    private val imageResultSource =
        SingleLiveEvent<ApiResult<UploadImageResponse>>()
    val imageResult: SingleLiveEvent<ApiResult<UploadImageResponse>>
        get() = imageResultSource

    val email = MutableLiveData("")

    init {
        viewModelScope.launch {
            // If the stored profile has no email, the launch returns early and email keeps its
            // initial empty string.
            email.setValue(SessionStore.getCustProfile().eMail ?: return@launch)
        }

    }

    fun updateProfile() {
        viewModelScope.launch {
            // Only the image is replaced; every other session field is sent back unchanged in the
            // request.
            val updatedMobile = SessionStore.getCustProfile().copy(
                image = email.value ?: ""
            )

            val request =
                MobileUpdateRequest(3, customerProfile = updatedMobile)

            // Each value the repository flow emits is set on the event in turn, in emission order.
            repository.updateCustomerProfile(request)
                .collect(updateResultSource::setValue)

        }
    }

    fun uploadImage(image: File) {
        viewModelScope.launch {
            val result = fileRepository.uploadImage(image)
            // postValue queues the result for delivery on the main thread instead of setting it
            // inline.
            imageResultSource.postValue(result)
        }
    }
}
