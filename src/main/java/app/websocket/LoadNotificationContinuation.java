/*
 * Holds the suspended state of a loadNotification call on NotificationCenterSearchRepository: a
 * String slot, an int slot, the resume result and the label.
 */
package app.websocket;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadNotificationContinuation extends ContinuationImpl {
    public String L$0;
    public int I$0;
    public Object result;
    public int label;
    public final NotificationCenterSearchRepository this$0;

    public LoadNotificationContinuation(final NotificationCenterSearchRepository repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resume, and the stored result is set before
        // loadNotification runs again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadNotification(0, this, null);
    }
}
