/*
 * Resumes ChartSettingsRepository.exportTemplates, keeping an id, the repository, a list of items
 * and an index between resumes.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class FlowStoreResumeF0 extends ContinuationImpl {
    public String id;
    public ChartSettingsRepository repository;
    public List items;
    public int index;
    public Object result;
    public int label;
    public final ChartSettingsRepository owner;

    public FlowStoreResumeF0(ChartSettingsRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        result = owner.exportTemplates(null, this);
        // An identity check against the suspend marker decides the return path. The marker returns
        // unchanged, and any other export value is wrapped in a new vy1.u_2.
        if (result == zy1.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new vy1.u_2(result);
    }
}
