/*
 * Keeps the url, attempt, cached flag and start and end values of AccountDataRouter.fetchRange
 * while it is suspended, and resumes that method with itself once a value arrives.
 */
package app.account.data2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RangeFetchContinuation extends ContinuationImpl {
    public String url;
    public int attempt;
    public boolean cached;
    public long start;
    public long end;
    public int label;
    public final AccountDataRouter owner;
    public Object result;

    public RangeFetchContinuation(AccountDataRouter accountDataRouter, Continuation completion) {
        super(completion);
        this.owner = accountDataRouter;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments travel with this object; the resume point is in label and
        // the awaited value in result.
        return this.owner.fetchRange(null, 0, false, 0L, 0L, this);
    }
}
