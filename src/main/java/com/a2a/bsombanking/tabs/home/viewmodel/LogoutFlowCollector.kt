/*
 * Copies each ApiResult from the logout flow into logoutResult. Setting value needs the main
 * thread, which the collecting coroutine must supply.
 */
package com.a2a.bsombanking.tabs.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.a2a.datasource.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class LogoutFlowCollector(
    private val logoutResult:
    MutableLiveData<ApiResult<Unit>>
) : FlowCollector<ApiResult<Unit>> {

    override suspend fun emit(
        value: ApiResult<Unit>
    ) {

        val result =
            value

        logoutResult.value =
            result
    }
}
