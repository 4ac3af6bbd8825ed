/*
 * Declares a buffered byte input that is both a Source and a NIO readable channel. It exposes its
 * Buffer, an InputStream view and typed reads. The reads that declare EOFException signal running
 * out of input.
 */
package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    Buffer buffer();

    boolean exhausted();

    InputStream inputStream();

    long readAll(Buffer buffer);

    byte readByte() throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;

    int readInt() throws EOFException;

    int u() throws EOFException;

    long L() throws EOFException;

    long X() throws EOFException;

    short readShort() throws EOFException;

    String readString(Charset charset);

    String s() throws EOFException;

    String M(long value) throws EOFException;

    boolean request(long byteCount);

    void require(long byteCount) throws EOFException;

    /**
     * Takes a w_2, the list of byte strings paired with the int trie built by its nested builder.
     */
    int select(w_2 options);

    void skip(long byteCount) throws EOFException;
}
