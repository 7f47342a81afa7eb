package app.login.presenter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow18.MappingCollector;

public final class StateEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector this$0;

    public StateEmitContinuation(MappingCollector mappingCollector, app.coroutine.Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override // app.continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
