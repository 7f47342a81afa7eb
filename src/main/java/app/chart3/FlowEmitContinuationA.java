package app.chart3;

public final class FlowEmitContinuationA extends az1.c_2 {
    public Object result;
    public int label;
    public final BroadcastHub owner;

    public FlowEmitContinuationA(BroadcastHub broadcastHub, yy1.c_2 continuation) {
        super(continuation);
        this.owner = broadcastHub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Re-enters emit on the owning BroadcastHub, with null as the value and this object as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
