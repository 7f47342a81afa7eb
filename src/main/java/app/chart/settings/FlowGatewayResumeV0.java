/*
 * Resumes StudyTemplateRepository.updateTemplate, keeping an id, a name, the repository, a content
 * string and an index. updateTemplate is re-entered with four null arguments.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowGatewayResumeV0 extends ContinuationImpl {
    public String id;
    public String name;
    public StudyTemplateRepository repository;
    public String content;
    public int index;
    public Object result;
    public int label;
    public final StudyTemplateRepository owner;

    public FlowGatewayResumeV0(StudyTemplateRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        result = owner.updateTemplate(null, null, null, null, this);
        // The suspend marker passes through unchanged. A finished update value is wrapped in a new
        // vy1.u_2 before it is returned.
        if (result == zy1.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new vy1.u_2(result);
    }
}
