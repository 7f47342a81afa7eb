/*
 * Resumes StudyTemplateRepository.exists, keeping one id. invokeSuspend stores the delivered
 * value, sets the sign bit of label and calls exists with a null id and this object.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowGatewayResumeO0 extends ContinuationImpl {
    public String id;
    public Object result;
    public int label;
    public final StudyTemplateRepository owner;

    public FlowGatewayResumeO0(StudyTemplateRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        return owner.exists(null, this);
    }
}
