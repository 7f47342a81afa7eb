/*
 * Holds the suspended state of FlowServiceA.loadAmplitudeEvents for one service; on resume it
 * stores the result, sets label's sign bit and calls that static method again with itself.
 */
package app.analytics5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowServiceA service;

    public RetryContinuation(FlowServiceA service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowServiceA.loadAmplitudeEvents(this.service, this);
    }
}
