/*
 * Declares a byte sink that is also an NIO writable channel; its write methods return the sink so
 * calls can be chained.
 */
package app.fs;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink writeByteString(CloseContinuation byteString);
    /**
     * Takes a source array and a start offset, but no length.
     */
    BufferedSink writeRange(byte[] source, int offset);
    BufferedSink writeUtf8(String string);
    BufferedSink writeDecimalLong(long v);
    @Override
    void flush();
    AppComponent2 buffer();
    BufferedSink emitCompleteSegments();
    BufferedSink writeHexadecimalUnsignedLong(long v);
    BufferedSink write(byte[] source);
    BufferedSink writeByte(int b);
    BufferedSink writeInt(int i);
    BufferedSink writeShort(int s);
}
