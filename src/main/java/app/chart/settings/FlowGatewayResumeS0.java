/*
 * Resumes StudyTemplateRepository.loadTemplateContent. Across resumes it keeps an id, the
 * repository, a StudyTemplateResponse, an index and a long time.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.chart.StudyTemplateResponse;

public final class FlowGatewayResumeS0 extends ContinuationImpl {
    public String id;
    public StudyTemplateRepository repository;
    public StudyTemplateResponse template;
    public int index;
    public long time;
    public Object result;
    public int label;
    public final StudyTemplateRepository owner;

    public FlowGatewayResumeS0(StudyTemplateRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        result = owner.loadTemplateContent(null, this);
        // A suspended load returns the marker unchanged so the caller waits. Any finished value,
        // null included, is returned wrapped in a new vy1.u_2.
        if (result == zy1.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new vy1.u_2(result);
    }
}
