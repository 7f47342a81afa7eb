package app.flow.continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow18.MappingCollector;

/**
 * Keeps emit's state across a suspension, so emit can continue from this object.
 */
public final class FilterContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector this$0;

    public FilterContinuation(MappingCollector mappingCollector, app.coroutine.Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override // app.continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed frame; emit gets null and reads state from here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
