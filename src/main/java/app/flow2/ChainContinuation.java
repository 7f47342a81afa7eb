/*
 * Resume frame for TradeRepository.loadCached that also carries a stage and an int field beside
 * result and label, and re-enters loadCached with itself on resume.
 */
package app.flow2;

public final class ChainContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TradeRepository owner;
    public q22.a_2 stage;
    public int savedInt;
    public int label;
    public Object result;

    public ChainContinuation(TradeRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadCached(this);
    }
}
