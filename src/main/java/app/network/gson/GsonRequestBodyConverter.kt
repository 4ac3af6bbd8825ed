/*
 * Serialises a value into a JSON request body for Retrofit. A Gson JsonWriter streams the
 * adapter's output as UTF-8 into an in-memory Okio buffer, whose bytes become the body, tagged
 * application/json; charset=UTF-8.
 */
package app.network.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Converter

class GsonRequestBodyConverter<T> (@JvmField val gson: Gson, @JvmField val adapter: TypeAdapter<T>) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer into the buffer; the bytes must be read after this.
        jsonWriter.close()
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString())
    }

    companion object {
        @JvmField
        val MEDIA_TYPE: MediaType = MediaType.run { "application/json; charset=UTF-8".toMediaType() }
    }
}
