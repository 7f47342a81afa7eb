/*
 * BaseException subclass whose constructor passes both strings, code then message, to
 * BaseException.
 */
package app.errors2;

public final class ConflictException extends BaseException {
    public ConflictException(String str, String str2) {
        super(str, str2);
    }
}
