/*
 * Resumes ChartSettingsRepository2.updateLayout, keeping one id. Each resume re-enters
 * updateLayout with three null arguments and this object, and returns what it gives back.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSourceResumeJ extends ContinuationImpl {
    public String id;
    public Object result;
    public int label;
    public final ChartSettingsRepository2 owner;

    public FlowSourceResumeJ(ChartSettingsRepository2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        return owner.updateLayout(null, null, null, this);
    }
}
