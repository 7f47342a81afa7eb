/*
 * Carries a result's exception and defines two shared constants, both null when
 * AsyncState.USE_NULL_RESULTS is set.
 */
package app.concurrent.unsafe;

public final class OutcomeHolder {
    public static OutcomeHolder CANCELLED_RESULT;
    public static OutcomeHolder EMPTY_RESULT;
    public final Throwable exception;

    static {
        if (AsyncState.USE_NULL_RESULTS) {
            CANCELLED_RESULT = null;
            EMPTY_RESULT = null;
        } else {
            CANCELLED_RESULT = new OutcomeHolder(false, null);
            EMPTY_RESULT = new OutcomeHolder(true, null);
        }
    }

    /**
     * The boolean is not stored, so the two constants differ only by identity.
     */
    public OutcomeHolder(boolean interrupted, RuntimeException runtimeException) {
        this.exception = runtimeException;
    }
}
