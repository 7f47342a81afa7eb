/*
 * Declares a closeable byte producer that reads into a buffer and exposes a timeout.
 */
package app.fs;

import java.io.Closeable;

public interface Source extends Closeable {
    long read(AppComponent2 sink, long byteCount);
    RequestFactory timeout();
}
