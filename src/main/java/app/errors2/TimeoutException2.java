/*
 * BaseException subclass whose constructor passes the code and message on to BaseException.
 */
package app.errors2;

public final class TimeoutException2 extends BaseException {
    public TimeoutException2(String str, String str2) {
        super(str, str2);
    }
}
