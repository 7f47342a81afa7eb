/*
 * Resumes ChartTemplateRepository.resolveContent, keeping an id, a ChartTemplateResponse and a
 * name between resumes.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.chart.ChartTemplateResponse;

public final class FlowCacheResumeQ extends ContinuationImpl {
    public String id;
    public ChartTemplateResponse template;
    public String name;
    public Object result;
    public int label;
    public final ChartTemplateRepository owner;

    public FlowCacheResumeQ(ChartTemplateRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The delivered value is stored in a public field before re-entry, because resolveContent
        // is called only with null and this object and can reach the value only through it.
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        return owner.resolveContent(null, this);
    }
}
