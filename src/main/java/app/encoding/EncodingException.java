/*
 * Unchecked exception built with a message and an optional cause, so callers need not declare it.
 */
package app.encoding;

public final class EncodingException extends RuntimeException {

    public EncodingException(String str) {
        super(str);
    }

    public EncodingException(String str, Throwable th) {
        super(str, th);
    }
}
