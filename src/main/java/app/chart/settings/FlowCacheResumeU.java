/*
 * Resumes ChartTemplateRepository.loadCachedContent. Across resumes it keeps an id, the
 * repository, a ChartTemplateResponse, an index and a long time.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.chart.ChartTemplateResponse;

public final class FlowCacheResumeU extends ContinuationImpl {
    public String id;
    public ChartTemplateRepository repository;
    public ChartTemplateResponse template;
    public int index;
    public long time;
    public Object result;
    public int label;
    public final ChartTemplateRepository owner;

    public FlowCacheResumeU(ChartTemplateRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        result = owner.loadCachedContent(null, this);
        // If loadCachedContent suspended, the marker is returned as is. A finished value, null
        // included, is wrapped in a new vy1.u_2, so the caller of invokeSuspend only ever sees the
        // wrapped form or the marker.
        if (result == zy1.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new vy1.u_2(result);
    }
}
