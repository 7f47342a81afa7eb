package app.batch;

public final class EmitContinuation extends az1.c_2 {
    public int label;
    public final BatchCollector this$0;
    public Object value;
    public Object result;

    public EmitContinuation(BatchCollector batchCollector, yy1.c_2 continuation) {
        super(continuation);
        this.this$0 = batchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with a null value and this object once the top bit of label is set.
        return this.this$0.emit(null, this);
    }
}
