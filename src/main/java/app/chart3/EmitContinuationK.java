package app.chart3;

public final class EmitContinuationK extends az1.c_2 {
    public Object result;
    public int label;
    public final InstrumentMappingCollector owner;

    public EmitContinuationK(InstrumentMappingCollector instrumentMappingCollector, yy1.c_2 continuation) {
        super(continuation);
        this.owner = instrumentMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the low bits of label, then calls emit again on the same
        // owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
