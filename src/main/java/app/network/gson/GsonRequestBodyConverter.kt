package app.network.gson

import com.google.gson.Gson as h_2
import com.google.gson.TypeAdapter as t_2
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import okhttp3.MediaType as q_2
import okhttp3.RequestBody as v_2
import okio.Buffer
import retrofit2.Converter

class GsonRequestBodyConverter<T> (@JvmField val gson: h_2, @JvmField val adapter: t_2<T>) : Converter<T, v_2> {

    override fun convert(value: T): v_2 {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // The writer is closed before the buffer is read, so characters still held by the writers
        // reach the buffer.
        jsonWriter.close()
        // The body holds every buffered byte.
        return v_2.create(MEDIA_TYPE, buffer.readByteString())
    }

    companion object {
        @JvmField
        val MEDIA_TYPE: q_2 = q_2.run { "application/json; charset=UTF-8".toMediaType() }
    }
}
