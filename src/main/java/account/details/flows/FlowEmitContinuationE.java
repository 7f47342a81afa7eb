package account.details.flows;

import app.factory3.FlowMapCollector;

public final class FlowEmitContinuationE extends az1.c_2 {
    public Object result;
    public int label;
    public final FlowMapCollector this$0;

    public FlowEmitContinuationE(FlowMapCollector flowMapCollector, yy1.c_2 continuation) {
        super(continuation);
        this.this$0 = flowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is kept in this object and label gets its sign bit before emit runs again
        // with null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
