/*
 * Holds the suspended state of a MappingCollector's emit; when resumed it records the result and
 * calls that emit once more with itself as the continuation.
 */
package app.flow.continuation2;

import app.account.confirmation.MappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector this$0;

    public CollectContinuation(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override // app.continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE leaves label 3 readable as 3 after masking with
        // Integer.MAX_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
