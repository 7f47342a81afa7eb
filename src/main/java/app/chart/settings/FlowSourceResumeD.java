package app.chart.settings;

import az1.c_2;

/**
 * Holds state for ChartSettingsRepository2.findLayout; only index and result are kept.
 */
public final class FlowSourceResumeD extends c_2 {
    public int index;
    public Object result;
    public int label;
    public final ChartSettingsRepository2 owner;

    public FlowSourceResumeD(ChartSettingsRepository2 owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // The call is re-entered with 0 and null; this object carries the state.
        return owner.findLayout(0, this, null);
    }
}
