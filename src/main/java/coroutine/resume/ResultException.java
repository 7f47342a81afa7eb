/*
 * Checked exception wrapping a ResultFailure and taking the failure's message as its own; a null
 * failure throws NullPointerException.
 */
package coroutine.resume;

public final class ResultException extends Exception {
    public final ResultFailure failure;

    public ResultException(ResultFailure resultFailure) {
        super(resultFailure.message);
        this.failure = resultFailure;
    }
}
