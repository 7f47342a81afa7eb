/*
 * Final CheckException subtype that passes code, cause and message straight to its superclass.
 */
package unnamed;

public final class FatalError extends CheckException {
    public FatalError(int code, Exception originatingException, String msg) {
        super(code, originatingException, msg);
    }
}
