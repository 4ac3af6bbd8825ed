package com.a2a.datasource.tabs.menu.currency_rate.repository

import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.SafeApiHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import model.ResponseModel

/**
 * The currency rate list; the request carries no data of its own and goes out when the flow is
 * collected.
 */
fun currencyRates(thisCall: SafeApiHelper): Flow<ApiResult<ResponseModel?>> =
    channelFlow { currencyListCall(emptyMap<String, Any>(), "CurrencyRates", thisCall) }
