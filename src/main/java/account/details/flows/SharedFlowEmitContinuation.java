package account.details.flows;

import app.tasks.SwitchingFlowCollector;

public final class SharedFlowEmitContinuation extends az1.c_2 {
    public Object result;
    public int label;
    public final SwitchingFlowCollector this$0;

    public SharedFlowEmitContinuation(SwitchingFlowCollector switchingFlowCollector, yy1.c_2 continuation) {
        super(continuation);
        this.this$0 = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets label's sign bit, then re-enters the collector's emit with
        // this continuation and null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
