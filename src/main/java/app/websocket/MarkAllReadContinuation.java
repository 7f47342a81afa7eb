/*
 * Holds the suspended state of a markAllRead call on NotificationCenterSearchRepository: one int
 * slot, the resume result and the label.
 */
package app.websocket;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MarkAllReadContinuation extends ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public final NotificationCenterSearchRepository this$0;

    public MarkAllReadContinuation(final NotificationCenterSearchRepository repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resume, and the result is stored first so markAllRead sees
        // it when re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markAllRead(0, this, null);
    }
}
