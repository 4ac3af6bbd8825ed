package com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel

import app.ui.SingleLiveEvent
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import kotlinx.coroutines.flow.FlowCollector

/** Passes each emitted send result on to the send-result event. */
class MailStateCollector(
    private val _sendResult: SingleLiveEvent<ApiResult<NoResponse>>
):FlowCollector<ApiResult<NoResponse>>{
    /**
     * Each emission replaces the event value in order, so observers see every state the flow
     * produces.
     */
    override suspend fun emit(value: ApiResult<NoResponse>) {
        _sendResult.setValue(value)
    }
}
