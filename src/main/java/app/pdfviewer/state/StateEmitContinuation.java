/*
 * Continuation for the owner's suspending emit. Resuming it writes the incoming value or failure
 * to result, sets the resume bit in state and calls BenefitFlowCollector.emit again with this
 * object, so emit can tell a resumption from a fresh call.
 */
package app.pdfviewer.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BenefitFlowCollector owner;

    public StateEmitContinuation(BenefitFlowCollector benefitFlowCollector, Continuation continuation) {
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
