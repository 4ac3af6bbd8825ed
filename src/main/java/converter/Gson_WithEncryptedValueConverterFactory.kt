/*
 * Delegates both directions to a GsonConverterFactory built from the given Gson and adds no logic
 * of its own. Bodies convert here exactly as they would through that factory alone.
 */
package converter

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gson converter of the file service. Request values that need encrypting are encrypted on the
 * way out by EncryptionInterceptor, so bodies are converted here as plain JSON with the given
 * (lenient) Gson.
 */
class Gson_WithEncryptedValueConverterFactory(gson: Gson) : Converter.Factory() {

    /**
     * Built once per factory. Retrofit then asks it for a converter for each method's type and
     * annotations.
     */
    private val delegate: GsonConverterFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = delegate.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
