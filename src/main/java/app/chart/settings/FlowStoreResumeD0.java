/*
 * Resumes ChartSettingsRepository.resolveContent, keeping an id, a name, a
 * DrawingTemplateResponse, a content string and an index between resumes.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.chart.DrawingTemplateResponse;

public final class FlowStoreResumeD0 extends ContinuationImpl {
    public String id;
    public String name;
    public DrawingTemplateResponse template;
    public String content;
    public int index;
    public Object result;
    public int label;
    public final ChartSettingsRepository owner;

    public FlowStoreResumeD0(ChartSettingsRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // Only null and this object are passed in, so resolveContent's state after a resume lives
        // in these fields. Its return value goes back unchanged.
        return owner.resolveContent(null, null, this);
    }
}
