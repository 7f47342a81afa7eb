/*
 * Suspension frame for a source collector's emit, keeping the resume result and step label; on
 * resume it sets label's top bit and calls emit again with a null value and itself.
 */
package app.biometric;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SourceContinuation extends ContinuationImpl {
    public Object result;
    public final FlowCollector source;
    public int label;

    public SourceContinuation(FlowCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.source.emit(null, this);
    }
}
