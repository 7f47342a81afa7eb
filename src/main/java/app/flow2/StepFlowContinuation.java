/*
 * Resume frame for TradeRepository.requestRemote: stores the resumed value in result, sets label's
 * sign bit and calls requestRemote again with this frame.
 */
package app.flow2;

public final class StepFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TradeRepository owner;
    public Object result;
    public int label;

    public StepFlowContinuation(TradeRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.requestRemote(this);
    }
}
