/*
 * Declares a buffered byte source that reads typed numbers, strings, byte runs and whole contents,
 * searches ahead by byte or byte sequence, and also acts as an InputStream and an NIO readable
 * channel. Methods that declare EOFException can fail when the data ends before the requested
 * amount.
 */
package app.fs;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource2 extends Source, ReadableByteChannel {
    InputStream inputStream();
    boolean rangeEquals(long offset, CloseContinuation bytes);
    void readFully2(AppComponent2 sink, long byteCount) throws EOFException;
    long indexOf(byte b, long fromIndex, long toIndex);
    String readUtf8(long byteCount) throws EOFException;
    String readString(Charset charset);
    CloseContinuation readByteString(long byteCount) throws EOFException;
    String readUtf8Line() throws EOFException;
    int readIntLe() throws EOFException;
    AppComponent2 buffer();
    short readShortLe() throws EOFException;
    long indexOf(CloseContinuation bytes);
    byte readByte() throws EOFException;
    void readFully(byte[] sink) throws EOFException;
    int readInt() throws EOFException;
    long readLong() throws EOFException;
    short readShort() throws EOFException;
    /**
     * Unlike skip and the typed reads, declares no EOFException and reports through its boolean
     * result.
     */
    boolean request(long byteCount);
    void skip(long byteCount) throws EOFException;
    int select(SegmentList options);
    void skipFully(long byteCount) throws EOFException;
    long readAll(BufferedSink sink);
    long readLongLe() throws EOFException;
}
