/*
 * BaseException subclass whose constructor passes its code and message to BaseException unchanged.
 */
package app.errors2;

public final class QuotaException extends BaseException {
    public QuotaException(String str, String str2) {
        super(str, str2);
    }
}
