/*
 * Single-method writer that takes two untyped arguments and may fail with IOException.
 */
package app.encoding;

import java.io.IOException;

public interface ObjectWriter {
    void write(Object obj, Object obj2) throws IOException;
}
