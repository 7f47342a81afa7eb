/*
 * BaseException subclass that hands its code and message through to BaseException as given.
 */
package app.errors2;

public final class ServerErrorException extends BaseException {
    public ServerErrorException(String str, String str2) {
        super(str, str2);
    }
}
