/*
 * Abstract holder of an error code and message; the one-argument constructor sets the code to
 * "Unknown".
 */
package app.errors2;

public abstract class BaseException {
    public final String code;
    public final String message;

    public BaseException(String str, String str2) {
        this.code = str;
        this.message = str2;
    }

    public BaseException(String str) {
        this("Unknown", str);
    }
}
