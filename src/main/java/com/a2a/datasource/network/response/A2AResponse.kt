/*
 * Holds one reply envelope, with Gson mapping the body, footer and header JSON keys onto its
 * fields.
 */
package com.a2a.datasource.network.response

import com.a2a.datasource.network.request.Footer
import com.a2a.datasource.network.request.Header
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body is the typed payload and may be null; footer and header start as new default instances.
 */
data class A2AResponse<T>(
    @SerializedName("body") var body: T? = null,
    @SerializedName("footer") var footer: Footer = Footer(),
    @SerializedName("header") var header: Header = Header(),
) : Serializable
