/*
 * Resumes ChartSettingsRepository.getTemplateUpdatedAt, keeping an id across resumes.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowStoreResumeE0 extends ContinuationImpl {
    public String id;
    public Object result;
    public int label;
    public final ChartSettingsRepository owner;

    public FlowStoreResumeE0(ChartSettingsRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // With label 4 the marked value is 0x80000004. getTemplateUpdatedAt receives two nulls and
        // this object.
        return owner.getTemplateUpdatedAt(null, null, this);
    }
}
