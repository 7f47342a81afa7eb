/*
 * BaseException subclass that passes its code and message straight through to BaseException.
 */
package app.errors2;

public final class ParseErrorException extends BaseException {
    public ParseErrorException(String str, String str2) {
        super(str, str2);
    }
}
