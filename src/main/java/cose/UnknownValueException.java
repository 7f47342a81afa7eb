/*
 * Checked exception that carries only a message; TypedCreator rethrows it as
 * IllegalArgumentException.
 */
package cose;

public final class UnknownValueException extends Exception {
    public UnknownValueException(String errorMessage) {
        super(errorMessage);
    }
}
