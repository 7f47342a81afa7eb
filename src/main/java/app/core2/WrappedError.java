package app.core2;

final public class WrappedError extends Outcome {
    public WrappedError(Throwable exception) {
        super(exception);
    }
}
