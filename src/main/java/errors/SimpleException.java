/*
 * Checked exception that carries only a message.
 */
package errors;

public final class SimpleException extends Exception {
    public SimpleException(String message) {
        super(message);
    }
}
