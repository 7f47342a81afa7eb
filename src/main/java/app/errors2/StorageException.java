/*
 * BaseException subclass that forwards its code and message unchanged to the base class.
 */
package app.errors2;

public final class StorageException extends BaseException {
    public StorageException(String str, String str2) {
        super(str, str2);
    }
}
