/*
 * Resumes StudyTemplateRepository.searchTemplates, keeping the repository, an id, an ArrayList of
 * items and an index between resumes. searchTemplates is called again with two null arguments.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

public final class FlowGatewayResumeT0 extends ContinuationImpl {
    public StudyTemplateRepository repository;
    public String id;
    public ArrayList items;
    public int index;
    public Object result;
    public int label;
    public final StudyTemplateRepository owner;

    public FlowGatewayResumeT0(StudyTemplateRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        result = owner.searchTemplates(null, null, this);
        // The marker is checked by identity, so only the exact suspend object escapes unwrapped.
        // Every other result is wrapped in a new vy1.u_2.
        if (result == zy1.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new vy1.u_2(result);
    }
}
