/*
 * BaseException subclass that passes its code and message unchanged to the base constructor.
 */
package app.errors2;

public final class ApiErrorException extends BaseException {
    public ApiErrorException(String str, String str2) {
        super(str, str2);
    }
}
