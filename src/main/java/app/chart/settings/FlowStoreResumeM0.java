/*
 * Resumes ChartSettingsRepository.upsertTemplate. Across resumes it keeps an id, a name, a content
 * string, the template API, the mapper and a flag.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import chart.templates.TradingViewTemplateApi;
import mapping.DataMapper;

public final class FlowStoreResumeM0 extends ContinuationImpl {
    public String id;
    public String name;
    public String content;
    public TradingViewTemplateApi templateApi;
    public DataMapper mapper;
    public boolean flag;
    public Object result;
    public int label;
    public final ChartSettingsRepository owner;

    public FlowStoreResumeM0(ChartSettingsRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // Three nulls precede this object. Whatever upsertTemplate returns, suspend marker or
        // value, goes back unwrapped.
        return owner.upsertTemplate(null, null, null, this);
    }
}
