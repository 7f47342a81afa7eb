package app.accounts.filter;

/**
 * A suspending call: the continuation receives the result if perform cannot finish immediately.
 */
public interface SuspendAction {
    Object perform(coroutines.Continuation continuation);
}
