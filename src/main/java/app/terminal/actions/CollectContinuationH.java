/*
 * Stores its resume value in result, sets bit 31 (0x80000000) of label without touching the lower
 * bits, and passes itself to collector.emit with a null value, returning whatever emit returns.
 */
package app.terminal.actions;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuationH extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public CollectContinuationH(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        this.result = resume;
        this.label |= 0x80000000;
        return collector.emit(null, this);
    }
}
