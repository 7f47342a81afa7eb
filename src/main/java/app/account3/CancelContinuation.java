/*
 * Continuation for ApiStateRepository.fetchRemoteState: when resumed it stores the result and
 * calls that method again, passing null and itself.
 */
package app.account3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CancelContinuation extends ContinuationImpl {

    public final ApiStateRepository repository;
    public Object pending;
    public int phase;

    public CancelContinuation(ApiStateRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.pending = result;
        // Sets the sign bit while leaving the lower phase bits unchanged.
        this.phase |= Integer.MIN_VALUE;
        return repository.fetchRemoteState(null, this);
    }
}
