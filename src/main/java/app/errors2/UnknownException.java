/*
 * BaseException subclass that takes only a message, so the base constructor sets the code
 * "Unknown".
 */
package app.errors2;

public final class UnknownException extends BaseException {
    public UnknownException(String str) {
        super(str);
    }
}
