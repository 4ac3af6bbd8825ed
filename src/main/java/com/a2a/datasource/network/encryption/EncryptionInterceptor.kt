/*
 * When the session holds a non-blank encryption key, replaces each outgoing request's body with
 * its encrypted form and sends that key as the Authorization header; otherwise the request passes
 * through unchanged.
 */
package com.a2a.datasource.network.encryption

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import app.session.SessionStore
import java.io.IOException

internal class EncryptionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val otp = SessionStore.getEncryptionKey()
        val original: Request = chain.request()
        val requestBuilder = original.newBuilder()

        if (!otp.isNullOrBlank()) {
            val key = SessionStore.getEncryptionKey()
            try {
                val buffer = Buffer()
                // The whole body is copied into an in-memory buffer and read as UTF-8 text before
                // encryption.
                original.body!!.writeTo(buffer)
                val encrypted = CryptoHelper.encrypt(buffer.readUtf8(), key)
                // The encrypted payload is sent as a quoted JSON string
                val newBody = "\"$encrypted\"".toRequestBody("application/json".toMediaTypeOrNull())

                requestBuilder.apply {
                    header("Authorization", key!!)
                    method(original.method, newBody)
                }
            } catch (e: IOException) {
                // If writing the body fails, the builder was never changed, so the original
                // request is sent as-is.
                e.fillInStackTrace()
            }
        }

        return chain.proceed(requestBuilder.build())
    }

}
