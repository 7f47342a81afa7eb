package account.details.flows;

import app.factory3.FlowMapCollector;

public final class FlowEmitContinuationC extends az1.c_2 {
    public Object result;
    public int label;
    public final FlowMapCollector this$0;

    public FlowEmitContinuationC(FlowMapCollector flowMapCollector, yy1.c_2 continuation) {
        super(continuation);
        this.this$0 = flowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before emit is re-entered with this continuation and a null
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
