/*
 * Continuation state for a suspended emit on the stored FlowCollector. invokeSuspend saves the
 * resumed result, sets the top bit of label to flag a resume, and calls owner.emit again with a
 * null value and itself.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class VariantEmitState extends ContinuationImpl {
    public final FlowCollector owner;
    public Object result;
    public int label;

    public VariantEmitState(FlowCollector levelOrderCollector, Continuation continuation) {
        super(continuation);
        this.owner = levelOrderCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
