/*
 * Continuation for suspended fetchProgress calls. On resume it stores the result, sets the sign
 * bit of label, and calls the owning repository's fetchProgress again with itself, so that the
 * repository's state machine can continue from label.
 */
package app.coroutine.state;

import coroutines.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PremierProgressRepository owner;

    public StateMachineContinuation(PremierProgressRepository repo, ContinuationImpl completion) {
        super(completion);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProgress(this);
    }
}
