/*
 * Resumes StudyTemplateRepository.refreshContent, keeping an id, a StudyTemplateResponse, a name
 * and an index across resumes.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.chart.StudyTemplateResponse;

public final class FlowGatewayResumeP0 extends ContinuationImpl {
    public String id;
    public StudyTemplateResponse template;
    public String name;
    public int index;
    public Object result;
    public int label;
    public final StudyTemplateRepository owner;

    public FlowGatewayResumeP0(StudyTemplateRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // refreshContent is given only null and this object, so anything it needs after resuming
        // must already sit in the fields above.
        return owner.refreshContent(null, this);
    }
}
