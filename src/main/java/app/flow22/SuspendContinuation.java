/*
 * Holds the state of a suspended DividendsViewModel.hasDividends call. When resumed, it stores the
 * result, sets the sign bit of label and calls hasDividends again with its owner and itself.
 */
package app.flow22;

import continuation.Continuation;

public final class SuspendContinuation extends Continuation {
    public Object result;
    public final DividendsViewModel owner;
    public int label;
    public DividendsViewModel delegate;
    public int savedInt;

    public SuspendContinuation(DividendsViewModel owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return DividendsViewModel.hasDividends(owner, this);
    }
}
