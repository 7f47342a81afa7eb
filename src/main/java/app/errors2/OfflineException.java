/*
 * BaseException subclass whose only constructor hands code and message to BaseException unchanged.
 */
package app.errors2;

public final class OfflineException extends BaseException {
    public OfflineException(String str, String str2) {
        super(str, str2);
    }
}
