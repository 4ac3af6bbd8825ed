/*
 * Reads the override server from a system property on every call, so setting or clearing it takes
 * effect on the next request without rebuilding anything. BASE_URL and redirectInterceptor both go
 * through redirect, the one place the swap happens.
 */
package com.a2a.datasource.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor

/**
 * Where the app's requests go.
 *
 * One setting moves every host the app names (the bank service, the splash pinning probe and the
 * avatar upload host) to another server, e.g. a stand-in on this machine: the Java system property
 * [SERVER_URL_PROPERTY] ("app.server.url", e.g. "http://127.0.0.1:8080/"). When it is set,
 * [redirect] keeps each URL's path and query and takes scheme, host and port from it; when it is
 * not set, URLs stay as the code names them.
 */
object NetworkConfig {

    const val SERVER_URL_PROPERTY = "app.server.url"

    /** The bank service; the splash pinning probe names the same host. */
    const val DEFAULT_BASE_URL = "https://online.bank.example/"

    /** The one path every ApiService call posts to, relative to BASE_URL. */
    const val ENDPOINT = "api/request"

    @JvmStatic
    val BASE_URL: String
        get() = redirect(DEFAULT_BASE_URL)

    @JvmStatic
    fun redirect(url: String): String {
        // An unset or unparsable property leaves the URL as given.
        val server = System.getProperty(SERVER_URL_PROPERTY)?.toHttpUrlOrNull() ?: return url
        // Only the scheme, host and port change. With the property pointing at port 8080, a URL
        // ending in api/request?x=1 keeps that path and query and moves to the property's host on
        // port 8080.
        return url.toHttpUrl().newBuilder()
            .scheme(server.scheme).host(server.host).port(server.port)
            .build().toString()
    }

    /** Applies [redirect] to every request of a client, whatever host the caller named. */
    @JvmStatic
    fun redirectInterceptor(): Interceptor = Interceptor { chain ->
        val original = chain.request()
        val target = redirect(original.url.toString())
        chain.proceed(
            if (target == original.url.toString()) original
            else original.newBuilder().url(target).build()
        )
    }
}
