package app.accounts.filter;

/**
 * A suspending call: the continuation receives the result if run cannot finish immediately.
 */
public interface SuspendTask {
    Object run(coroutines.Continuation continuation);
}
