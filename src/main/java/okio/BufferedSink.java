/*
 * Declares a buffered byte output that is both a Sink and a NIO writable channel and exposes its
 * Buffer. Its write methods return a BufferedSink, so calls can be chained.
 */
package okio;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();

    BufferedSink write(ByteString byteString);

    BufferedSink write(byte[] source);

    BufferedSink write(byte[] source, int offset, int byteCount);

    @Override
    void flush() throws IOException;

    long writeAll(Source source);

    BufferedSink V(long value);

    BufferedSink l(long value);

    BufferedSink n(int value);

    BufferedSink p(int value);

    BufferedSink x(int value);

    BufferedSink writeUtf8(String string);
}
