package app.exd.rewards;

import az1.c_2;

/**
 * Continuation that carries result and label across suspensions of NewsRepository.loadItem.
 */
public final class RewardsResultContinuation extends c_2 {
    public Object result;
    public int label;
    public final NewsRepository owner;

    public RewardsResultContinuation(NewsRepository newsRepository, c_2 continuation) {
        super(continuation);
        this.owner = newsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value before re-entering, so loadItem can read it from result.
        this.result = obj;
        // Flags the state machine as resumed
        label |= Integer.MIN_VALUE;
        // Re-enters loadItem with this continuation; the other arguments are passed as null.
        return owner.loadItem(null, null, this);
    }
}
