/*
 * A request failure carrying the parsed error and response envelope, passing its cause to
 * RequestException.
 */
package com.a2a.datasource.network.response

data class ErrorResponse(
    val result : com.a2a.datasource.network.response.ErrorMsg?,
    val response : com.a2a.datasource.network.response.A2AResponse<*>,
    val error: Throwable = Throwable()
) : com.a2a.datasource.network.response.RequestException(error)
