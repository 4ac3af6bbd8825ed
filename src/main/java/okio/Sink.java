/*
 * Declares a byte destination that accepts byteCount bytes from a Buffer, with a timeout, flush
 * and close.
 */
package okio;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
    Timeout timeout();

    @Override
    void close();

    @Override
    void flush() throws IOException;

    void write(Buffer buffer, long byteCount);
}
