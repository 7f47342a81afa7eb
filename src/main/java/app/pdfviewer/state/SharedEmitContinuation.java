/*
 * Records where a suspended BenefitFlowCollector.emit call stopped. When resumed, invokeSuspend
 * keeps the resumption value in result, flags state as a resumption and hands itself back to the
 * owner's emit so that emit continues from the stored step.
 */
package app.pdfviewer.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BenefitFlowCollector owner;

    public SharedEmitContinuation(BenefitFlowCollector benefitFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = benefitFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended function
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
