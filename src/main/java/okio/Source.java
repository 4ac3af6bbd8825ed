/*
 * Declares a byte producer that reads into a Buffer, with its own timeout.
 */
package okio;

import java.io.Closeable;

public interface Source extends Closeable {
    long read(Buffer buffer, long byteCount);

    Timeout timeout();
}
