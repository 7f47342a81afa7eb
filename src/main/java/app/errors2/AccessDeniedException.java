/*
 * BaseException subclass that hands its code and message straight to the base constructor.
 */
package app.errors2;

public final class AccessDeniedException extends BaseException {
    public AccessDeniedException(String str, String str2) {
        super(str, str2);
    }
}
