/*
 * Resumption state for ExdDetailsEffectHandler.loadCommunications. invokeSuspend stores the
 * resumed value and sets the sign bit of label while keeping its low bits. It then re-enters
 * loadCommunications with two nulls and this continuation.
 */
package app.exd.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import store.Store;

public final class FlowSaveContinuation extends ContinuationImpl {
    public Store store;
    public Object result;
    public int label;
    public final ExdDetailsEffectHandler effectHandler;

    public FlowSaveContinuation(ExdDetailsEffectHandler exdDetailsEffectHandler, Continuation continuation) {
        super(continuation);
        this.effectHandler = exdDetailsEffectHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ExdDetailsEffectHandler.loadCommunications(this.effectHandler, null, null, this);
    }
}
