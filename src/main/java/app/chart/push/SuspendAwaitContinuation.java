/*
 * Minimal continuation for NewAlertContext.access$awaitAlerts that keeps only the result and
 * label; on resume it flags label's top bit and re-enters that method with owner, null and itself.
 */
package app.chart.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendAwaitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NewAlertContext owner;

    public SuspendAwaitContinuation(NewAlertContext owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return NewAlertContext.access$awaitAlerts(this.owner, null, this);
    }
}
