package app.chart.settings;

import az1.c_2;

/**
 * Holds state for ChartSettingsRepository2.getLayoutName across a suspension.
 */
public final class FlowSourceResumeB extends c_2 {
    public String id;
    public int index;
    public Object result;
    public int label;
    public final ChartSettingsRepository2 owner;

    public FlowSourceResumeB(ChartSettingsRepository2 owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // The call is re-entered with 0 and null; only this object carries state.
        return owner.getLayoutName(0, this, null);
    }
}
