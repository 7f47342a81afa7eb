/*
 * Resumes ChartTemplateRepository.findTemplate with a single saved index. Each resume stores the
 * delivered value, marks label with its sign bit and calls findTemplate with a null argument and
 * this object.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCacheResumeT extends ContinuationImpl {
    public int index;
    public Object result;
    public int label;
    public final ChartTemplateRepository owner;

    public FlowCacheResumeT(ChartTemplateRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        return owner.findTemplate(null, this);
    }
}
