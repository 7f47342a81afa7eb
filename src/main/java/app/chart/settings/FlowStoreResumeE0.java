package app.chart.settings;

import az1.c_2;

/**
 * Holds state for ChartSettingsRepository.getTemplateUpdatedAt across a suspension.
 */
public final class FlowStoreResumeE0 extends c_2 {
    public String id;
    public Object result;
    public int label;
    public final ChartSettingsRepository owner;

    public FlowStoreResumeE0(ChartSettingsRepository owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // Both value arguments are null; state comes only from this object.
        return owner.getTemplateUpdatedAt(null, null, this);
    }
}
