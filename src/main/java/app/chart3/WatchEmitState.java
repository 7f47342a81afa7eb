package app.chart3;

import app.chart2.FilterCollector;

public final class WatchEmitState extends az1.c_2 {
    public final FilterCollector owner;
    public Object result;
    public int label;

    public WatchEmitState(FilterCollector filterCollector, yy1.c_2 continuation) {
        super(continuation);
        this.owner = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set for the resumption, and the low bits keep the step emit continues
        // from.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
