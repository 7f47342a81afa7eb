/*
 * BaseException subclass that passes its code and message through to BaseException as is.
 */
package app.errors2;

public final class NetworkErrorException extends BaseException {
    public NetworkErrorException(String str, String str2) {
        super(str, str2);
    }
}
