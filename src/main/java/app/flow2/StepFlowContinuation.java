package app.flow2;

public final class StepFlowContinuation extends az1.c_2 {
    public final TradeRepository owner;
    public Object result;
    public int label;

    public StepFlowContinuation(TradeRepository owner, az1.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the frame as resumed through the sign bit before requestRemote re-enters with it.
        this.label |= Integer.MIN_VALUE;
        return owner.requestRemote(this);
    }
}
