/*
 * A request failure caused by lost connectivity, wrapping the original cause.
 */
package com.a2a.datasource.network.response

data class NoInternetException(val error: Throwable) : com.a2a.datasource.network.response.RequestException(error)
