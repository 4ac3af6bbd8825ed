/*
 * Declares Retrofit suspend POST calls that all share one relative path. Whichever method a caller
 * picks, the same kind of request reaches the same place, and the answer is parsed into
 * BaseResponse<Any>. The caller then maps that answer to its own type. Retrofit resolves ENDPOINT
 * against the base URL of the client it was built with.
 */
package com.a2a.datasource.network

import com.a2a.datasource.network.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The one endpoint of the bank's service: every call posts a BaseRequestModel (A2ARequest with the
 * srvID in its header) as JSON to NetworkConfig.ENDPOINT and gets a BaseResponse back. The
 * methods differ only in name; the callers use them interchangeably. The body is declared Any
 * because Retrofit takes no wildcard type (BaseRequestModel<*>) there; Gson writes its runtime type.
 */
interface ApiService {

    @POST(NetworkConfig.ENDPOINT)
    suspend fun execute(@Body requestBody: Any): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun postRequest(@Body requestBody: Any): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun request(@Body requestBody: Any): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun callService(@Body requestBody: Any): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun fetch(@Body requestBody: Any): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun sendRequest(@Body requestBody: Any): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun getRemoteData(@Body requestBody: Any): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun send(@Body requestBody: Any): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun post(@Body requestBody: Any): BaseResponse<Any>

    @POST(NetworkConfig.ENDPOINT)
    suspend fun apiCall(@Body requestBody: Any): BaseResponse<Any>

    /**
     * logout posts to the same path as the other methods. The srvID in the body, not the method
     * name, is what tells the two calls apart.
     */
    @POST(NetworkConfig.ENDPOINT)
    suspend fun logout(@Body requestBody: Any): BaseResponse<Any>
}
