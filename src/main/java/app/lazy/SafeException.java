/*
 * Unchecked exception with no message; the second constructor does not keep its int argument.
 */
package app.lazy;

public class SafeException extends RuntimeException {
    public SafeException() {
    }

    public SafeException(int marker) {
    }
}
