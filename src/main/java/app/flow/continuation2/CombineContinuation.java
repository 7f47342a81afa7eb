package app.flow.continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.quotes.ListTransformFlow;

/**
 * Keeps ListTransformFlow.emit's state across a suspension, so emit continues from this object.
 */
public final class CombineContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ListTransformFlow this$0;

    public CombineContinuation(ListTransformFlow listTransformFlow, app.coroutine.Continuation continuation) {
        super(continuation);
        this.this$0 = listTransformFlow;
    }

    @Override // app.continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed frame; emit gets null and reads state here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
