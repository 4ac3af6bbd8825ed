@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.http

import java.io.EOFException
import okhttp3.Headers
import okio.BufferedSource

class HeaderReader(
    val source: BufferedSource
) {
    /**
     * This is a 256 KiB budget shared by all header lines. Each line's length is subtracted, so a
     * large header block hits the limit.
     */
    var headerLimit = 262144L
    @Throws(EOFException::class)
    fun readHeaders(): Headers {
        val builder = Headers.Builder()
        while (true) {
            // Throws EOFException if no line break comes within the remaining budget.
            var line = source.readUtf8LineStrict(headerLimit)
            headerLimit -= line.length.toLong()
            // A blank line ends the header block.
            if (line.isEmpty()) break
            // The name ends at the first colon after the first character.
            val index = line.indexOf(':', 1)
            if (index != -1) {
                builder.addLenient(line.substring(0, index), line.substring(index + 1))
                continue
            }
            // No separating colon: a leading colon is dropped and the name stays empty.
            if (line[0] == ':') line = line.substring(1)
            builder.addLenient("", line)
        }
        return builder.build()
    }
}
