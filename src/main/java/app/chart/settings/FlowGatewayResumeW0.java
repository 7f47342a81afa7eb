/*
 * Resumes StudyTemplateRepository.loadTemplates, keeping an ArrayList of items between resumes.
 * Each resume stores the delivered value, marks label and calls loadTemplates with a null argument
 * and this object.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

public final class FlowGatewayResumeW0 extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public int label;
    public final StudyTemplateRepository owner;

    public FlowGatewayResumeW0(StudyTemplateRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        return owner.loadTemplates(null, this);
    }
}
