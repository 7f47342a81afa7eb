/*
 * Keeps the paused state of an emit on a FlowCollector; on resume it stores the result and calls
 * emit again with itself.
 */
package app.ui.image;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public EmitContinuation(FlowCollector chartStateMapper, Continuation continuation) {
        super(continuation);
        this.flow = chartStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so the saved resume point survives while the call is flagged
        // as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
