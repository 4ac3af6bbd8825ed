/*
 * Passes each ApiResult from a logout flow straight into a MutableLiveData by setting its value,
 * so this must be called on the main thread.
 */
package com.a2a.bsombanking.tabs.menu.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.a2a.datasource.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class LogoutStateCollector(private val logoutState: MutableLiveData<ApiResult<Unit?>>) :
    FlowCollector<ApiResult<Unit?>> {
    override suspend fun emit(value: ApiResult<Unit?>) {
        logoutState.value = value
    }
}
