/*
 * Resumes ChartSettingsRepository2.findLayoutEntry, keeping an id and a boxed Integer number.
 * Unlike the other layout lookups, it passes this object last, after two nulls.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSourceResumeE extends ContinuationImpl {
    public String id;
    public Integer number;
    public Object result;
    public int label;
    public final ChartSettingsRepository2 owner;

    public FlowSourceResumeE(ChartSettingsRepository2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        return owner.findLayoutEntry(null, null, this);
    }
}
