package app.chart3;

import app.hmr.FilteringCollector;

public final class EmitStateEight extends az1.c_2 {
    public final FilteringCollector collector;
    public Object result;
    public int label;

    public EmitStateEight(FilteringCollector filteringCollector, yy1.c_2 continuation) {
        super(continuation);
        this.collector = filteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Adding the sign bit leaves the step in the low bits for emit to continue from.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
