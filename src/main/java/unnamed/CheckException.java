/*
 * Base checked exception that carries a numeric error code beside its message and an optional
 * cause, readable through the public final errorCode.
 */
package unnamed;

public abstract class CheckException extends Exception {
    public final int errorCode;

    public CheckException(int code, String message) {
        super(message);
        this.errorCode = code;
    }

    public CheckException(int code, Exception cause, String message) {
        super(message, cause);
        this.errorCode = code;
    }

}
