/*
 * BaseException subclass that forwards the code and message it receives to the base.
 */
package app.errors2;

public final class PermissionException extends BaseException {
    public PermissionException(String str, String str2) {
        super(str, str2);
    }
}
