/*
 * Resumes ChartTemplateRepository.saveTemplate, keeping an id, a name, the repository and an
 * index. Each resume re-enters saveTemplate with two null arguments.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCacheResumeX extends ContinuationImpl {
    public String id;
    public String name;
    public ChartTemplateRepository repository;
    public int index;
    public Object result;
    public int label;
    public final ChartTemplateRepository owner;

    public FlowCacheResumeX(ChartTemplateRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        result = owner.saveTemplate(null, null, this);
        // A suspended call returns the marker directly. Otherwise the value saveTemplate produced
        // goes out wrapped in a new vy1.u_2, and a null result is wrapped too.
        if (result == zy1.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new vy1.u_2(result);
    }
}
