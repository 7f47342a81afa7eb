/*
 * Holds the suspended state of a fetchPage call on NotificationCenterSearchRepository: two int
 * slots, a repository slot, the resume result and the label.
 */
package app.websocket;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPageContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public NotificationCenterSearchRepository L$0;
    public Object result;
    public int label;
    public final NotificationCenterSearchRepository this$0;

    public FetchPageContinuation(final NotificationCenterSearchRepository repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resume before fetchPage is re-entered
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPage(0, this);
    }
}
