/*
 * Stores the resumed value and step label for a suspended CandleProcessor.process call; on resume
 * it sets label's sign bit and re-enters process with itself.
 */
package app.continuation;

public final class CandleContinuation extends az1.c_2 {
    public final CandleProcessor owner;
    public Object result;
    public int label;

    public CandleContinuation(CandleProcessor owner, az1.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
