/*
 * Continuation for NewAlertContext.process. On resume it saves the incoming result, sets the top
 * bit of label, and calls process again with zero, null and itself.
 */
package app.dispatch;

import app.coroutines.internal.ContinuationImpl;

public final class SuspendingCallback extends ContinuationImpl {
    public Object result;
    public int label;
    public long lastOffset;
    public final NewAlertContext owner;

    public SuspendingCallback(NewAlertContext newAlertContext, ContinuationImpl continuation) {
        this.owner = newAlertContext;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(0L, null, this);
    }
}
