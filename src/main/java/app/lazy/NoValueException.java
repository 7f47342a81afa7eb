/*
 * Unchecked exception whose constructors both leave the message null; the int is not kept.
 */
package app.lazy;

public final class NoValueException extends RuntimeException {
    public NoValueException() {
    }

    public NoValueException(int marker) {
    }
}
