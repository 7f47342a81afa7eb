/*
 * BaseException subclass that forwards the given code and message to BaseException unchanged.
 */
package app.errors2;

public final class InvalidInputException extends BaseException {
    public InvalidInputException(String str, String str2) {
        super(str, str2);
    }
}
