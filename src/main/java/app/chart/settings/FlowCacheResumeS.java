/*
 * Resumes ChartTemplateRepository.exportTemplatesJson and keeps a repository, a list and an index
 * between resumes. Unlike the variants that pass the repository's return value straight back, it
 * wraps a finished value before returning it.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class FlowCacheResumeS extends ContinuationImpl {
    public ChartTemplateRepository repository;
    public List items;
    public int index;
    public Object result;
    public int label;
    public final ChartTemplateRepository owner;

    public FlowCacheResumeS(ChartTemplateRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        result = owner.exportTemplatesJson(this);
        // The suspend marker goes back untouched, so the caller keeps waiting. Any other value,
        // null included, is returned inside a new vy1.u_2.
        if (result == zy1.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new vy1.u_2(result);
    }
}
