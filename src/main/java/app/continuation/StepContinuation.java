/*
 * Same resume frame shape as CandleContinuation, also for CandleProcessor.process: stores the
 * resumed value, sets label's sign bit and re-enters process.
 */
package app.continuation;

public final class StepContinuation extends az1.c_2 {
    public final CandleProcessor owner;
    public Object result;
    public int label;

    public StepContinuation(CandleProcessor owner, az1.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
