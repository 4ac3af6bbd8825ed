/*
 * Wraps a typed body and a Header for Gson; the header's srvID is copied from srvID only at
 * construction, so later changes to srvID leave it unchanged.
 */
package com.a2a.datasource.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class A2ARequest<T>(
    @field:SerializedName("body")
    var body: T? = null,
    var srvID: String = "",
    var sessionId: String = "",

    @field:SerializedName("header")
    var header: Header = Header(srvID = srvID)
) : Serializable
