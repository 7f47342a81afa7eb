/*
 * Throwable that wraps a cause. It is not caught by catch (Exception).
 */
package errors;

public final class WrapperException extends Throwable {
    public WrapperException(Throwable th) {
        super(th);
    }
}
