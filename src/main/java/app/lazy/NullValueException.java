/*
 * NullPointerException subtype, so handlers for NullPointerException also catch it; only the
 * String constructor sets a message.
 */
package app.lazy;

public class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(int marker) {
    }

    public NullValueException(String message) {
        super(message);
    }
}
