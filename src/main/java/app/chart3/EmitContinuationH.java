/*
 * Resume frame for the FlowCollector given at construction; on resumption it keeps the result,
 * sets the sign bit of label and re-enters that collector's emit with itself.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuationH extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector sharedCollector;

    public EmitContinuationH(FlowCollector flowTransformCollector, Continuation continuation) {
        super(continuation);
        this.sharedCollector = flowTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is OR-ed in, so the remaining bits of label are preserved.
        this.label |= Integer.MIN_VALUE;
        return this.sharedCollector.emit(null, this);
    }
}
