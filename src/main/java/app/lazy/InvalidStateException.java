/*
 * Unchecked exception, built with or without a message, that carries no cause.
 */
package app.lazy;

public final class InvalidStateException extends RuntimeException {
    public InvalidStateException() {
    }

    public InvalidStateException(String message) {
        super(message);
    }
}
