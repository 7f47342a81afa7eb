package app.chart.settings;

import az1.c_2;

/**
 * Holds state for ChartSettingsRepository2.findLayoutVersion across a suspension.
 */
public final class FlowSourceResumeA extends c_2 {
    public String id;
    public Integer number;
    public int index;
    public Object result;
    public int label;
    public final ChartSettingsRepository2 owner;

    public FlowSourceResumeA(ChartSettingsRepository2 owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // The int and last arguments are 0 and null; this object carries the state.
        return owner.findLayoutVersion(0, this, null);
    }
}
