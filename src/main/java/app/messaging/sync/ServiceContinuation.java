/*
 * Resume state for CardStateMapper.mapState, the same class PipelineContinuation serves through
 * buildState; each resumption stores the result, marks label's sign bit and re-enters mapState
 * with null and itself.
 */
package app.messaging.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import cards.CardStateMapper;

public final class ServiceContinuation extends ContinuationImpl {
    public final CardStateMapper service;
    public Object result;
    public int label;

    public ServiceContinuation(CardStateMapper service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return service.mapState(null, this);
    }
}
