/*
 * Declares a closeable, flushable byte destination that takes byteCount bytes from a buffer and
 * exposes a timeout.
 */
package app.fs;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    void write2(AppComponent2 source, long byteCount);

    RequestFactory timeout();
}
