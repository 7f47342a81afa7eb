/*
 * Checked exception carrying only a message, handed straight to Exception.
 */
package feature.errors;

public final class FailureException extends Exception {
    public FailureException(String message) {
        super(message);
    }
}
