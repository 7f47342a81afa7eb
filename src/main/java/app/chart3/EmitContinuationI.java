/*
 * Resume frame for emit on the owner collector: invokeSuspend saves the resumed result, flags
 * label with its sign bit and calls owner.emit with a null value and itself.
 */
package app.chart3;

import kotlinx.coroutines.flow.FlowCollector;
public final class EmitContinuationI extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public EmitContinuationI(FlowCollector instrumentMappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = instrumentMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
