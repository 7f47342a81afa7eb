package account.details.funds;

import app.flow7.MappingCollector;

/**
 * Frame object for resuming emit on the collector; label carries the state.
 */
public final class SampleEmitContinuation extends az1.c_2 {
    public int label;
    public Object result;
    public final MappingCollector this$0;

    public SampleEmitContinuation(MappingCollector collector, yy1.c_2 continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Setting only the sign bit keeps the lower label bits; emit is re-entered with a null
        // value.
        return this.this$0.emit(null, this);
    }
}
