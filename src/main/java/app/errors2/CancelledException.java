/*
 * BaseException subclass whose constructor passes its code and message on unchanged.
 */
package app.errors2;

public final class CancelledException extends BaseException {
    public CancelledException(String str, String str2) {
        super(str, str2);
    }
}
