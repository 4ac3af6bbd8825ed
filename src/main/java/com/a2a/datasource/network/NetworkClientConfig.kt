package com.a2a.datasource.network

import com.a2a.datasource.network.encryption.EncryptionInterceptor
import config.BuildFlags
import delegates.BooleanPropertyDelegate
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.session.SessionStore
import java.util.concurrent.TimeUnit

object NetworkClientConfig {

    var isCheckedCertificate: Boolean by BooleanPropertyDelegate(6)

    @JvmStatic
    fun buildHttpClient(): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            })

        builder.run {
            if (BuildFlags.ENCRYPTION) {
                addInterceptor(EncryptionInterceptor())
            }
        }

        builder.apply {
            if (SessionStore.getConfig().getCertificatePins()?.isNotEmpty() == true) {
                // Pins the first three configured SHA-256 public key hashes
                val certificatePinner = CertificatePinner.Builder().apply {
                    add(NetworkConfig.BASE_URL, "sha256/${SessionStore.getConfig().getCertificatePins()?.get(0)}")
                    add(NetworkConfig.BASE_URL, "sha256/${SessionStore.getConfig().getCertificatePins()?.get(1)}")
                    add(NetworkConfig.BASE_URL, "sha256/${SessionStore.getConfig().getCertificatePins()?.get(2)}")
                }.build()

                this.certificatePinner(certificatePinner)
            }

        }

        return builder.build()

    }

}
