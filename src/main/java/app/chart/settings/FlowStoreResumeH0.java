/*
 * Resumes ChartSettingsRepository.loadTemplateContent. Across resumes it keeps an id, a name, the
 * repository, a DrawingTemplateResponse, an index and a long time.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.chart.DrawingTemplateResponse;

public final class FlowStoreResumeH0 extends ContinuationImpl {
    public String id;
    public String name;
    public ChartSettingsRepository repository;
    public DrawingTemplateResponse template;
    public int index;
    public long time;
    public Object result;
    public int label;
    public final ChartSettingsRepository owner;

    public FlowStoreResumeH0(ChartSettingsRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        result = owner.loadTemplateContent(null, null, this);
        // If loadTemplateContent suspended, the marker is returned so the caller keeps waiting. A
        // finished value, null included, is returned wrapped in a new vy1.u_2.
        if (result == zy1.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new vy1.u_2(result);
    }
}
