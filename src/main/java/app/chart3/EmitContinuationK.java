/*
 * Resume frame for emit on the owner collector; when resumed it stores the result, flags label and
 * calls owner.emit again with a null value and itself.
 */
package app.chart3;

import kotlinx.coroutines.flow.FlowCollector;
public final class EmitContinuationK extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public EmitContinuationK(FlowCollector instrumentMappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = instrumentMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is added without disturbing the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
