/*
 * BaseException subclass that forwards both its code and message strings to BaseException.
 */
package app.errors2;

public final class AuthErrorException extends BaseException {
    public AuthErrorException(String str, String str2) {
        super(str, str2);
    }
}
