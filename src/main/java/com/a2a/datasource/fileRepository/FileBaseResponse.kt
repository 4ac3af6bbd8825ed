/*
 * Outer envelope for an upload reply: the payload wrapper under "A2AResponse", and an error
 * message that defaults to a new ErrorMsg.
 */
package com.a2a.datasource.fileRepository

import com.a2a.datasource.network.response.ErrorMsg
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FileBaseResponse<T>(

    @SerializedName("A2AResponse")
    var a2AResponse: FileResponse<T>,

    @SerializedName("errorMsg")
    var errorMsg: ErrorMsg = ErrorMsg(),

    ) : Serializable
