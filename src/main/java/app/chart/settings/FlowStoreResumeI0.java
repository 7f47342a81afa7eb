/*
 * Resumes ChartSettingsRepository.searchTemplates, keeping an id, a name, the repository, an index
 * and a count across resumes.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowStoreResumeI0 extends ContinuationImpl {
    public String id;
    public String name;
    public ChartSettingsRepository repository;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final ChartSettingsRepository owner;

    public FlowStoreResumeI0(ChartSettingsRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        result = owner.searchTemplates(null, null, this);
        // Only the suspend marker goes back unwrapped. Every search result searchTemplates
        // completes with is wrapped in a new vy1.u_2.
        if (result == zy1.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new vy1.u_2(result);
    }
}
