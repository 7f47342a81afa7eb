/*
 * Checked exception that holds only a message; callers must catch or declare it.
 */
package errors2;

public final class StateException extends Exception {
    public StateException(String str) {
        super(str);
    }
}
