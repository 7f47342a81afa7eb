/*
 * Resumption state for NewsRepository.loadFilters. invokeSuspend saves the resumed value and sets
 * the sign bit of label without changing its low bits. It then calls loadFilters again with this
 * continuation.
 */
package app.exd.rewards;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RewardsSaveContinuation extends ContinuationImpl {
    public NewsRepository repository;
    public Object result;
    public int label;
    public final NewsRepository owner;

    public RewardsSaveContinuation(NewsRepository newsRepository, Continuation continuation) {
        super(continuation);
        this.owner = newsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.loadFilters(this);
    }
}
