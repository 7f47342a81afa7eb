package app.chart2;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends Continuation {
    public Object result;
    public int label;
    public final QuoteFlowMapper owner;

    public EmitContinuation(QuoteFlowMapper quoteFlowMapper, app.coroutines2.Continuation continuation) {
        super(continuation);
        owner = quoteFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label marks this call to emit as a resumption through this
        // continuation.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
