/*
 * Frame for a suspended fetchConfig call on the owning TickLatencyReporter. Each resumption stores
 * the delivered value in result, sets the resume flag in state and calls fetchConfig with this
 * continuation so it picks up from its saved step.
 */
package app.pdfviewer.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public final TickLatencyReporter owner;
    public int state;

    public RetryContinuation(TickLatencyReporter tickLatencyReporter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tickLatencyReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended function
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchConfig(this);
    }
}
