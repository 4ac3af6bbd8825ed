/*
 * Outer envelope that nests an A2ARequest under the JSON key "A2ARequest" for Gson.
 */
package com.a2a.datasource.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseRequestModel<T>(

    @field:SerializedName("A2ARequest")
    var a2ARequest: A2ARequest<T>
) : Serializable
