/*
 * BaseException subclass whose constructor sends its code and message to the base class.
 */
package app.errors2;

public final class MaintenanceException extends BaseException {
    public MaintenanceException(String str, String str2) {
        super(str, str2);
    }
}
