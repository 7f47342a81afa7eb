package app.core2;

public final class EmptyMessageException extends Exception {

    @Override  // java.lang.Throwable
    public String getMessage() {
        return "";
    }

    public EmptyMessageException(Throwable cause) {
        super(cause);
    }
}
