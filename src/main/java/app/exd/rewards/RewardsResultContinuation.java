/*
 * Resumption state for NewsRepository.loadItem. invokeSuspend saves the resumed value and marks
 * label. It then re-enters loadItem with two nulls and this continuation, leaving the low bits of
 * label as they were.
 */
package app.exd.rewards;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RewardsResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NewsRepository owner;

    public RewardsResultContinuation(NewsRepository newsRepository, Continuation continuation) {
        super(continuation);
        this.owner = newsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed
        label |= Integer.MIN_VALUE;
        return owner.loadItem(null, null, this);
    }
}
