/*
 * Holds the suspended state of AccountDataRouter.fetchPage: the url, page, count, cached flag and
 * timeout it saves, the resume label, and the last delivered result.
 */
package app.account.data2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PageFetchContinuation extends ContinuationImpl {
    public String url;
    public int page;
    public int count;
    public boolean cached;
    public long timeout;
    public int label;
    public final AccountDataRouter owner;
    public Object result;

    public PageFetchContinuation(AccountDataRouter accountDataRouter, Continuation completion) {
        super(completion);
        this.owner = accountDataRouter;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit flags the next call as a resumption; the lower bits still hold the
        // step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPage(null, 0, false, 0L, 0, this);
    }
}
