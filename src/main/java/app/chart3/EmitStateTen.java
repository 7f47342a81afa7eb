/*
 * Continuation state for a suspended emit on the stored FlowCollector. On resume invokeSuspend
 * stores the result, sets the top bit of label to flag a resume, and re-enters collector.emit with
 * a null value and itself as continuation.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitStateTen extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public EmitStateTen(FlowCollector flowTransformCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
