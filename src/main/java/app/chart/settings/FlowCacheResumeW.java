/*
 * Resumes ChartTemplateRepository.removeTemplate, keeping an id, the repository, an index and a
 * count between resumes.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCacheResumeW extends ContinuationImpl {
    public String id;
    public ChartTemplateRepository repository;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final ChartTemplateRepository owner;

    public FlowCacheResumeW(ChartTemplateRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        result = owner.removeTemplate(null, this);
        // Only the suspend marker leaves unwrapped. Every value removeTemplate completes with is
        // returned inside a new vy1.u_2, so a pending removal is never mistaken for a result.
        if (result == zy1.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new vy1.u_2(result);
    }
}
