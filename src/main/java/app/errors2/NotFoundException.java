/*
 * BaseException subclass that forwards both its code and message strings to the base constructor.
 */
package app.errors2;

public final class NotFoundException extends BaseException {
    public NotFoundException(String str, String str2) {
        super(str, str2);
    }
}
