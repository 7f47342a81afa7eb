/*
 * Resumes ChartTemplateRepository.upsertTemplate after a suspension. The public fields hold an id,
 * a name, the template API, the mapper, a flag and the last delivered value across resumes. Each
 * resume calls upsertTemplate again, with null arguments and this object.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import chart.templates.TradingViewTemplateApi;
import mapping.DataMapper;

public final class FlowCacheResumeA0 extends ContinuationImpl {
    public String id;
    public String name;
    public TradingViewTemplateApi templateApi;
    public DataMapper mapper;
    public boolean flag;
    public Object result;
    public int label;
    public final ChartTemplateRepository owner;

    public FlowCacheResumeA0(ChartTemplateRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // upsertTemplate's return value goes back unchanged, suspend marker included. With label 1
        // the OR gives 0x80000001; the low bits still name the step.
        return owner.upsertTemplate(null, null, this);
    }
}
