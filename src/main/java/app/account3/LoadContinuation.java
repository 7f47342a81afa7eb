/*
 * Continuation for the static BaseStateRepository.readState, holding a key across the suspension;
 * when resumed it calls readState with the repository, null and itself.
 */
package app.account3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {

    public final BaseStateRepository repository;
    public Object pending;
    public int phase;
    /**
     * Not touched by invokeSuspend; it only carries a value across the suspension.
     */
    public String key;

    public LoadContinuation(BaseStateRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.pending = result;
        // Sets the sign bit and keeps the lower bits as they are.
        this.phase |= Integer.MIN_VALUE;
        return BaseStateRepository.readState(repository, null, this);
    }
}
