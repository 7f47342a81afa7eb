package app.chart.settings;

import az1.c_2;
import app.model.chart.DrawingTemplateResponse;

/**
 * Holds state for ChartSettingsRepository.resolveContent, including template and content, across a
 * suspension.
 */
public final class FlowStoreResumeD0 extends c_2 {
    public String id;
    public String name;
    public DrawingTemplateResponse template;
    public String content;
    public int index;
    public Object result;
    public int label;
    public final ChartSettingsRepository owner;

    public FlowStoreResumeD0(ChartSettingsRepository owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // Both value arguments are null, so only this object carries state.
        return owner.resolveContent(null, null, this);
    }
}
