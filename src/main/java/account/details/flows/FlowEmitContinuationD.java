package account.details.flows;

import app.factory3.FlowMapCollector;

public final class FlowEmitContinuationD extends az1.c_2 {
    public Object result;
    public int label;
    public final FlowMapCollector this$0;

    public FlowEmitContinuationD(FlowMapCollector flowMapCollector, yy1.c_2 continuation) {
        super(continuation);
        this.this$0 = flowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and calls emit again with this continuation; the value passed
        // is null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
