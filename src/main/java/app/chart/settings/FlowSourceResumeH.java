/*
 * Resumes ChartSettingsRepository2.exportLayouts, keeping the repository, an id, a list of items
 * and an index across resumes.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class FlowSourceResumeH extends ContinuationImpl {
    public ChartSettingsRepository2 repository;
    public String id;
    public List items;
    public int index;
    public Object result;
    public int label;
    public final ChartSettingsRepository2 owner;

    public FlowSourceResumeH(ChartSettingsRepository2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        result = owner.exportLayouts(null, this);
        // The marker check keeps a pending export visible to the caller. Every completed export
        // value is returned inside a new vy1.u_2.
        if (result == zy1.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new vy1.u_2(result);
    }
}
