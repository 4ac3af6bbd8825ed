/*
 * Starts a logout and exposes its progress and outcome as LiveData for the screen to observe.
 * logout() launches a coroutine in viewModelScope that collects the repository's flow into
 * logoutState through a LogoutStateCollector.
 */
package com.a2a.bsombanking.tabs.menu.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.network.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.launch

class MenuViewModel @Inject constructor(
    private val logoutRepository: LogoutAccountsRepository,
) : BaseViewModel() {

    val logoutState = MutableLiveData<ApiResult<Unit?>>()

    fun logout() {
        viewModelScope.launch {
            // viewModelScope uses the main dispatcher, which the collector's LiveData setter
            // needs. Collection stops when the ViewModel is cleared, and calling logout twice runs
            // two collections into the same logoutState.
            logoutRepository.logout().collect(LogoutStateCollector(logoutState))
        }
    }
}
