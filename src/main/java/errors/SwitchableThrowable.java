package errors;

/**
 * kind chooses stack trace handling: 1 skips capture, and any other value records the trace as
 * usual.
 */
public final class SwitchableThrowable extends Throwable {
    public final int kind;

    public SwitchableThrowable(String message) {
        // set before the super call, because Throwable's constructor already calls fillInStackTrace
        kind = 1;
        super(message);
    }

    @Override
    public Throwable fillInStackTrace() {
        switch (kind) {
            case 1:
                // a throwable built from a message records no stack trace
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    public SwitchableThrowable(Throwable th) {
        kind = 0;
        super(th);
    }
}
