/*
 * Resumes StudyTemplateRepository.editTemplates, keeping a Function1 transform across resumes.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class FlowGatewayResumeX0 extends ContinuationImpl {
    public Function1 transform;
    public Object result;
    public int label;
    public final StudyTemplateRepository owner;

    public FlowGatewayResumeX0(StudyTemplateRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // editTemplates receives null and this object. The transform it uses after resuming must
        // come from the field above, and its return value is passed back unchanged.
        return owner.editTemplates(null, this);
    }
}
