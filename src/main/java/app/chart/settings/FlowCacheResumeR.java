/*
 * Resumes ChartTemplateRepository.getTemplateVersion, keeping an id across resumes.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCacheResumeR extends ContinuationImpl {
    public String id;
    public Object result;
    public int label;
    public final ChartTemplateRepository owner;

    public FlowCacheResumeR(ChartTemplateRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // Each resume re-enters getTemplateVersion with a null id and this object. For label 3 the
        // marked value is 0x80000003, so the low bits still hold the step.
        return owner.getTemplateVersion(null, this);
    }
}
