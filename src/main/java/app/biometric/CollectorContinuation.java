/*
 * Suspension frame for a flow collector's emit, holding the collector, an int, the resume result
 * and the step label across a pause.
 */
package app.biometric;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectorContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public int savedInt;
    public Object result;
    public final FlowCollector owner;
    public int label;

    public CollectorContinuation(FlowCollector calendarviewmodel, Continuation continuation) {
        super(continuation);
        this.owner = calendarviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resume, and the re-entered emit receives this same frame
        // along with a null value.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
