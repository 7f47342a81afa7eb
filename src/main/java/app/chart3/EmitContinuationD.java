package app.chart3;

import app.chart2.FilterCollector;

public final class EmitContinuationD extends az1.c_2 {
    public Object result;
    public int label;
    public final FilterCollector collector;

    public EmitContinuationD(FilterCollector filterCollector, yy1.c_2 continuation) {
        super(continuation);
        this.collector = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the low bits of label, then re-enters emit on the same
        // collector.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
