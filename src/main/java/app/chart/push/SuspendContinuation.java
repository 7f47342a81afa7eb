/*
 * Same resume pattern for InstrumentAlertsViewModel.access$loadAlerts: stores the result, sets the
 * top bit of label and calls the method again with owner, null and this continuation, keeping no
 * other locals.
 */
package app.chart.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final InstrumentAlertsViewModel owner;

    public SuspendContinuation(InstrumentAlertsViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return InstrumentAlertsViewModel.access$loadAlerts(this.owner, null, this);
    }
}
