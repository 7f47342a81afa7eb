/*
 * Resumes ChartSettingsRepository2.deleteLayout, keeping an index, a count, the repository and an
 * id across resumes.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSourceResumeK extends ContinuationImpl {
    public int index;
    public int count;
    public ChartSettingsRepository2 repository;
    public String id;
    public Object result;
    public int label;
    public final ChartSettingsRepository2 owner;

    public FlowSourceResumeK(ChartSettingsRepository2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        result = owner.deleteLayout(0, this, null);
        // deleteLayout takes this object as its middle argument. Only the exact suspend marker
        // escapes unwrapped, and every finished value is returned in a new vy1.u_2.
        if (result == zy1.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new vy1.u_2(result);
    }
}
