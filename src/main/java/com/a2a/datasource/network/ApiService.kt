package com.a2a.datasource.network

import com.a2a.datasource.network.request.BaseRequestModel
import com.a2a.datasource.network.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The one endpoint of the bank's service: every call posts a BaseRequestModel (A2ARequest with the
 * srvID in its header) as JSON to NetworkConfig.ENDPOINT and gets a BaseResponse back. The
 * methods differ only in name; the callers use them interchangeably.
 */
interface ApiService {

    @POST(NetworkConfig.ENDPOINT)
    suspend fun execute(@Body requestBody: BaseRequestModel<*>): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun postRequest(@Body requestBody: BaseRequestModel<*>): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun request(@Body requestBody: BaseRequestModel<*>): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun callService(@Body requestBody: BaseRequestModel<*>): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun fetch(@Body requestBody: BaseRequestModel<*>): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun sendRequest(@Body requestBody: BaseRequestModel<*>): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun getRemoteData(@Body requestBody: BaseRequestModel<*>): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun send(@Body requestBody: BaseRequestModel<*>): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun post(@Body requestBody: BaseRequestModel<*>): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun apiCall(@Body requestBody: BaseRequestModel<*>): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun logout(@Body requestBody: BaseRequestModel<*>): BaseResponse<Any>
}
