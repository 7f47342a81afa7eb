package app.chart3;

public final class EmitContinuationI extends az1.c_2 {
    public Object result;
    public int label;
    public final InstrumentMappingCollector owner;

    public EmitContinuationI(InstrumentMappingCollector instrumentMappingCollector, yy1.c_2 continuation) {
        super(continuation);
        this.owner = instrumentMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the step bits of label, sets the sign bit, then re-enters emit on the owning
        // collector.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
