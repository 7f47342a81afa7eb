/*
 * Keeps the state of a suspended TickLatencyReporter.sendTick call for its owner. On resumption
 * the value goes into result, state gets the resume flag, and sendTick is re-entered with the
 * owner and this continuation.
 */
package app.pdfviewer.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public final TickLatencyReporter owner;
    public int state;

    public FlowContinuation(TickLatencyReporter tickLatencyReporter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tickLatencyReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended function
        this.state |= Integer.MIN_VALUE;
        return TickLatencyReporter.sendTick(this.owner, this);
    }
}
