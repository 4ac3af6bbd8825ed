/*
 * Inner payload wrapper: a typed Body that may be absent, plus Header and Footer, which default to
 * new instances when constructed without them.
 */
package com.a2a.datasource.fileRepository

import com.a2a.datasource.network.request.Footer
import com.a2a.datasource.network.request.Header
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FileResponse<T>(

    @SerializedName("Body")
    var body: T? = null,

    @SerializedName("Footer")
    var footer: Footer = Footer(),

    @SerializedName("Header")
    var header: Header = Header()
) : Serializable
