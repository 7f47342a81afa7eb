/*
 * Resumes ChartSettingsRepository2.getLayoutName, keeping an id and an index. Each resume calls
 * getLayoutName with 0, this object and null, and returns its result unchanged.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSourceResumeB extends ContinuationImpl {
    public String id;
    public int index;
    public Object result;
    public int label;
    public final ChartSettingsRepository2 owner;

    public FlowSourceResumeB(ChartSettingsRepository2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        return owner.getLayoutName(0, this, null);
    }
}
