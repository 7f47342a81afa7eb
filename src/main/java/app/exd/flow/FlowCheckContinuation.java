/*
 * Resumption state for ExdDetailsEffectHandler.loadDetails. invokeSuspend stores the resumed value
 * and sets the sign bit of label while keeping its low bits. It then re-enters loadDetails with
 * null, false and this continuation.
 */
package app.exd.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import store.Store;

public final class FlowCheckContinuation extends ContinuationImpl {
    public Store store;
    public Object result;
    public int label;
    public final ExdDetailsEffectHandler effectHandler;

    public FlowCheckContinuation(ExdDetailsEffectHandler exdDetailsEffectHandler, Continuation continuation) {
        super(continuation);
        this.effectHandler = exdDetailsEffectHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ExdDetailsEffectHandler.loadDetails(this.effectHandler, null, false, this);
    }
}
