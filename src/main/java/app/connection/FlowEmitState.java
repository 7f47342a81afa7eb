/*
 * On resume, invokeSuspend stores the delivered result and sets bit 31 of label, making it
 * negative while its low bits stay intact. It then re-enters owner.emit with a null value and this
 * frame, and returns emit's result unchanged.
 */
package app.connection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation frame for {@link FlowMapCollector#emit}.
 */
public final class FlowEmitState extends ContinuationImpl {

    public final FlowCollector owner;
    public Object result;
    public int label;

    public FlowEmitState(FlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object r = owner.emit(null, this);
        return r;
    }
}
