/*
 * Sends a new-username request through the injected repository and passes each result its flow
 * emits to the caller's callback, in a coroutine tied to the view model's lifetime.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.viewmodel

import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.tabs.menu.settings.change_user_name.repository.CreateNewUserNameRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import model.CreateNewUserNamePostData
import androidx.lifecycle.viewModelScope

class ChangeUsernameViewModel @Inject constructor(
    private val repository: CreateNewUserNameRepository
) : BaseViewModel() {
    fun changeUserName(
        createNewUserNamePostData: CreateNewUserNamePostData,
        onResponse: (ApiResult<NoResponse>) -> Unit
    ) {
        // Collection is cancelled when the view model is cleared, so after that the callback gets
        // no further results.
        viewModelScope.launch {
            repository.createNewUserName(createNewUserNamePostData).collect {
                onResponse.invoke(it)
            }
        }
    }
}
