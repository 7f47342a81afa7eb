package account.details.flows;

import app.factory3.FlowMapCollector;

public final class FlowEmitContinuationB extends az1.c_2 {
    public Object result;
    public int label;
    public final FlowMapCollector this$0;

    public FlowEmitContinuationB(FlowMapCollector flowMapCollector, yy1.c_2 continuation) {
        super(continuation);
        this.this$0 = flowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed result and sets label's sign bit before handing this continuation
        // back to emit.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
