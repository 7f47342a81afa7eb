package app.chart.settings;

import az1.c_2;
import chart.templates.TradingViewTemplateApi;
import mapping.DataMapper;

/**
 * Holds state for ChartSettingsRepository.upsertTemplate, including template API, mapper and flag,
 * across a suspension.
 */
public final class FlowStoreResumeM0 extends c_2 {
    public String id;
    public String name;
    public String content;
    public TradingViewTemplateApi templateApi;
    public DataMapper mapper;
    public boolean flag;
    public Object result;
    public int label;
    public final ChartSettingsRepository owner;

    public FlowStoreResumeM0(ChartSettingsRepository owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // This is the three-argument upsertTemplate; all of them are null, and this object carries
        // the state.
        return owner.upsertTemplate(null, null, null, this);
    }
}
