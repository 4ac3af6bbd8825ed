/*
 * Builds the OkHttp client and Retrofit ApiService for the bank backend. The client gets 60-second
 * timeouts, the redirect and logging interceptors, request encryption when the build flag is set,
 * and certificate pins read from the session configuration. getApiService builds a fresh client on
 * each call, so pins set in SessionStore beforehand apply to the next service created.
 */
package com.a2a.datasource.network

import com.a2a.datasource.network.encryption.EncryptionInterceptor
import config.BuildFlags
import delegates.BooleanPropertyDelegate
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.session.SessionStore
import java.util.concurrent.TimeUnit

object NetworkClientConfig {

    var isCheckedCertificate: Boolean by BooleanPropertyDelegate(6)

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(NetworkConfig.redirectInterceptor())
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })

        builder.run {
            if (BuildFlags.ENCRYPTION) {
                addInterceptor(EncryptionInterceptor())
            }
        }

        builder.apply {
            // Pinning is applied only when the key list is non-null and non-empty; otherwise the
            // client keeps OkHttp's default certificate validation.
            if (SessionStore.getConfiguration().sslPinningKeys?.isNotEmpty() == true) {
                // Pins up to the first three configured SHA-256 public key hashes
                val certificatePinner = CertificatePinner.Builder().apply {
                    // Each pin is bound to the host of BASE_URL alone, so requests to any other
                    // host are not pinned.
                    SessionStore.getConfiguration().sslPinningKeys?.take(3)?.forEach { key ->
                        add(NetworkConfig.BASE_URL.toHttpUrl().host, "sha256/$key")
                    }
                }.build()

                this.certificatePinner(certificatePinner)
            }

        }

        return builder.build()

    }

    /** The ApiService of the bank service, on getOkHttpClient(), at NetworkConfig.BASE_URL. */
    @JvmStatic
    fun getApiService(): ApiService = Retrofit.Builder()
        .baseUrl(NetworkConfig.BASE_URL)
        .client(getOkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
