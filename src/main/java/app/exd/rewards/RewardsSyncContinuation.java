/*
 * Resumption state for NewsRepository.loadNewsList. invokeSuspend saves the resumed value and sets
 * the sign bit of label. It then calls loadNewsList again with null, 0, 0, null and this
 * continuation.
 */
package app.exd.rewards;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RewardsSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NewsRepository owner;

    public RewardsSyncContinuation(NewsRepository newsRepository, Continuation continuation) {
        super(continuation);
        this.owner = newsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.loadNewsList(null, 0, 0, null, this);
    }
}
