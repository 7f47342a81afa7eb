/*
 * Continuation for BaseStateRepository.loadCache that keeps a cursor and two counters across the
 * suspension; when resumed it stores the result and calls loadCache with itself.
 */
package app.account3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {

    public final BaseStateRepository repository;
    public Object pending;
    public int phase;
    /**
     * Kept across the suspension together with scope and total; invokeSuspend does not touch these
     * three fields.
     */
    public q22.a_2 cursor;
    public int scope;
    public int total;


    public ResumeContinuation(BaseStateRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.pending = result;
        // Adds the sign bit and keeps the lower bits.
        this.phase |= Integer.MIN_VALUE;
        return repository.loadCache(this);
    }
}
