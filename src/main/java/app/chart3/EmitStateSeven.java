package app.chart3;

import account3.DispatchingCollector;

public final class EmitStateSeven extends az1.c_2 {
    public final DispatchingCollector collector;
    public Object result;
    public int label;

    public EmitStateSeven(DispatchingCollector dispatchingCollector, yy1.c_2 continuation) {
        super(continuation);
        this.collector = dispatchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit it is being resumed, and the low bits still hold the step.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
