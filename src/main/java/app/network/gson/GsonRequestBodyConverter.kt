package app.network.gson

import com.google.gson.h_2
import com.google.gson.t_2
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import okhttp3.q_2
import okhttp3.v_2
import okio.Buffer
import okio.f
import retrofit2.Converter

class GsonRequestBodyConverter<T> (@JvmField val gson: h_2, @JvmField val adapter: t_2<T>) : Converter<T, v_2> {

    override fun convert(value: T): v_2 {
        val buffer = Buffer()
        val writer = OutputStreamWriter(f(buffer), StandardCharsets.UTF_8)
        val jsonWriter = gson.f(writer)
        adapter.b(jsonWriter, value)
        // The writer is closed before the buffer is read, so characters still held by the writers
        // reach the buffer.
        jsonWriter.close()
        // The body holds every buffered byte.
        return v_2(MEDIA_TYPE, buffer.m(buffer.d))
    }

    companion object {
        @JvmField
        val MEDIA_TYPE: q_2 = q_2.a_2.a("application/json; charset=UTF-8")
    }
}
