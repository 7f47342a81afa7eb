/*
 * Continuation for AccountStateRepository.fetchStateList: resuming saves the result in pending and
 * calls fetchStateList again with this object as its only argument.
 */
package app.account3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FinishContinuation extends ContinuationImpl {

    public final AccountStateRepository repository;
    public Object pending;
    public int phase;

    public FinishContinuation(AccountStateRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.pending = result;
        // The sign bit is set and the lower bits are kept.
        this.phase |= Integer.MIN_VALUE;
        return repository.fetchStateList(this);
    }
}
