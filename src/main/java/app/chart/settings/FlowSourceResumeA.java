/*
 * Resumes ChartSettingsRepository2.findLayoutVersion, keeping an id, a boxed Integer number and an
 * index across resumes.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSourceResumeA extends ContinuationImpl {
    public String id;
    public Integer number;
    public int index;
    public Object result;
    public int label;
    public final ChartSettingsRepository2 owner;

    public FlowSourceResumeA(ChartSettingsRepository2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // This object is passed as the second argument, between 0 and null, not last as in the
        // other repositories.
        return owner.findLayoutVersion(0, this, null);
    }
}
