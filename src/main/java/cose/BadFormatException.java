/*
 * Checked exception that carries only a message; TypedCreator rethrows it as a RuntimeException
 * cause.
 */
package cose;

public final class BadFormatException extends Exception {
    public BadFormatException(String str) {
        super(str);
    }
}
