package flow.emit;

import app.chart.mapping.FlowTransformCollector;

public final class FlowEmitContinuationC extends az1.c_2 {
    public Object result;
    public int label;
    public final FlowTransformCollector collector;

    public FlowEmitContinuationC(FlowTransformCollector collector, yy1.c_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit marks a resumed call
        label |= Integer.MIN_VALUE;
        // Passing this frame back lets emit see the marked label and continue rather than start
        // anew.
        return collector.emit(null, this);
    }

}
