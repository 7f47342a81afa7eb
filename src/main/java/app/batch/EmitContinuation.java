/*
 * Coroutine continuation that stores each resume result and re-enters BatchCollector.emit with
 * itself.
 */
package app.batch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final BatchCollector this$0;
    public Object value;
    public Object result;

    public EmitContinuation(BatchCollector batchCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = batchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before emit is called again with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
