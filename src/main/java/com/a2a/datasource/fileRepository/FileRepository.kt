/*
 * Uploads an image file as a multipart request and turns the reply into an ApiResult. Each
 * repository instance builds one Retrofit service. It runs on an OkHttp client with two-minute
 * timeouts, a redirect interceptor and header logging, and a lenient Gson converter decodes the
 * replies. uploadImage switches to the IO dispatcher, wraps the file in a form part named "image",
 * and reads the body and result description from the returned envelope.
 */
package com.a2a.datasource.fileRepository

import android.content.ContentValues.TAG
import android.util.Log
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.ErrorCode
import com.google.gson.GsonBuilder
import converter.Gson_WithEncryptedValueConverterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class FileRepository {

    /**
     * Built eagerly when the repository is constructed. A failure while setting up the TLS context
     * is rethrown as a RuntimeException, so construction itself fails.
     */
    val service: UserProfileService = run {
        ApiConfig()
        // Service methods that return Rx types subscribe on the IO scheduler by default.
        val rxJava = RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())
        Retrofit.Builder()
            .addCallAdapterFactory(rxJava)
            .addConverterFactory(Gson_WithEncryptedValueConverterFactory(GsonBuilder().setLenient().create()))
            .baseUrl(ApiConfig.FILE_BASE_RESPONSE)
            .client(run {
                val logging = HttpLoggingInterceptor().apply {
                    // HEADERS logs request and response lines and headers but not bodies, so the
                    // uploaded image bytes are not logged.
                    level = HttpLoggingInterceptor.Level.HEADERS
                }
                try {
                    val trustManagers = arrayOf<TrustManager>(DefaultTrustManager())
                    val sslContext = SSLContext.getInstance("SSL")
                    sslContext.init(null, trustManagers, SecureRandom())
                    val sslSocketFactory = sslContext.socketFactory
                    OkHttpClient.Builder()
                        .sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
                        .readTimeout(2, TimeUnit.MINUTES)
                        .connectTimeout(2, TimeUnit.MINUTES)
                        .addInterceptor(com.a2a.datasource.network.NetworkConfig.redirectInterceptor())
                        .addInterceptor(logging)
                        .hostnameVerifier(DefaultHostnameVerifier())
                        .build()
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            })
            .build()
            .create(UserProfileService::class.java)
    }

    suspend fun uploadImage(file: File): ApiResult<UploadImageResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val part =
                    MultipartBody.Part.createFormData(fileType, file.name, file.asRequestBody())

                val response = service.getUserProfile(part)
                // A reply without a Body throws NullPointerException here. Neither catch clause
                // handles it, so it propagates to the caller.
                val data = response.a2AResponse.body!!
                // A missing result gives an empty description rather than a failure.
                val description = response.a2AResponse.header.result?.eDesc ?: ""

                ApiResult.Success(data, description)
            } catch (e: HttpException) {
                Log.e(TAG, "uploadImage: ${e.message()}", e)
                ApiResult.Failure<UploadImageResponse>(ErrorCode.GENERIC, e.message())
            } catch (e: IOException) {
                Log.e(TAG, "uploadImage: ${e.message}", e)
                ApiResult.Failure<UploadImageResponse>(ErrorCode.GENERIC, e.message ?: "something went wrong.")
            }
        }
    }

    companion object {
        /**
         * Form field name under which the file part is sent.
         */
        private const val fileType = "image"
    }
}
