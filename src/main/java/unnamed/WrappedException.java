package unnamed;

/**
 * A failure of the secure token storage, with the error that caused it when there is one.
 */
public class WrappedException extends Exception {
    public WrappedException() {
        super();
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
