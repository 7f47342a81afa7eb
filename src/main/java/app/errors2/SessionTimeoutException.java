/*
 * BaseException subclass with a fixed timeout message whose code falls back to "Unknown".
 */
package app.errors2;

public final class SessionTimeoutException extends BaseException {
    public SessionTimeoutException() {
        super("The session timed out");
    }
}
