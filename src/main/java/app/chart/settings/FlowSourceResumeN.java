/*
 * Resumes ChartSettingsRepository2.editLayouts, keeping an id and a Function1 transform.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class FlowSourceResumeN extends ContinuationImpl {
    public String id;
    public Function1 transform;
    public Object result;
    public int label;
    public final ChartSettingsRepository2 owner;

    public FlowSourceResumeN(ChartSettingsRepository2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // Both arguments are null, so any transform needed after resuming has to come from the
        // field above. The result of editLayouts is returned unchanged.
        return owner.editLayouts(null, null, this);
    }
}
