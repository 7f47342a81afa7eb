/*
 * Checked exception that carries only a message; callers must catch or declare it.
 */
package errors2;

public final class FormatException extends Exception {
    public FormatException(String str) {
        super(str);
    }
}
