/*
 * Pairs the A2AResponse envelope, read from the JSON key A2AResponse, with an errorMsg block, so
 * one object carries both payload and error.
 */
package com.a2a.datasource.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseResponse<T>(
    @SerializedName("A2AResponse") var a2AResponse : com.a2a.datasource.network.response.A2AResponse<T>,
    @SerializedName("errorMsg") var errorMsg : com.a2a.datasource.network.response.ErrorMsg = com.a2a.datasource.network.response.ErrorMsg(),
) : Serializable
