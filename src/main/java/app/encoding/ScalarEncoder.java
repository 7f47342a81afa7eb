/*
 * Chainable encoder for a string or a boolean; each call returns an encoder for the next call.
 */
package app.encoding;

import java.io.IOException;

public interface ScalarEncoder {
    ScalarEncoder writeString(String str) throws IOException;

    ScalarEncoder writeBool(boolean z) throws IOException;
}
