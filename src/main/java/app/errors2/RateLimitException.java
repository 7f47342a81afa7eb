/*
 * BaseException subclass that forwards both its code and message to the base constructor.
 */
package app.errors2;

public final class RateLimitException extends BaseException {
    public RateLimitException(String str, String str2) {
        super(str, str2);
    }
}
