/*
 * Resumes ChartSettingsRepository2.syncChartObjects. Across resumes it keeps the repository, a
 * FlowBatch, a ChartObjectResponse, an index, a count and a flag.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.chart.ChartObjectResponse;
import batch.FlowBatch;

public final class FlowSourceResumeL extends ContinuationImpl {
    public ChartSettingsRepository2 repository;
    public FlowBatch batch;
    public ChartObjectResponse chartObject;
    public int index;
    public int count;
    public boolean flag;
    public Object result;
    public int label;
    public final ChartSettingsRepository2 owner;

    public FlowSourceResumeL(ChartSettingsRepository2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        result = owner.syncChartObjects(null, this);
        // A suspended sync hands the marker straight back so the caller waits. When
        // syncChartObjects finishes, its value, null included, is wrapped in a new vy1.u_2 before
        // return.
        if (result == zy1.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new vy1.u_2(result);
    }
}
