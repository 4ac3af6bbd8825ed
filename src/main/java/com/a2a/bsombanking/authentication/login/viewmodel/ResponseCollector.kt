/*
 * Casts each emitted value to ApiResult<LoginResponseData> and forwards it to onResponse, so a
 * collector of any element type can feed the login callback.
 */
package com.a2a.bsombanking.authentication.login.viewmodel

import app.authentication.requests.LoginResponseData

class ResponseCollector<T>(
    val onResponse: (com.a2a.datasource.network.ApiResult<LoginResponseData>) -> Unit
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        val flow = value as com.a2a.datasource.network.ApiResult<LoginResponseData>
        onResponse.invoke(flow)
    }
}
