/*
 * BaseException subclass that hands its code and message directly to the base class.
 */
package app.errors2;

public final class DataException extends BaseException {
    public DataException(String str, String str2) {
        super(str, str2);
    }
}
