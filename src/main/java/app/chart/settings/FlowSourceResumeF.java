/*
 * Resumes ChartSettingsRepository2.loadLayoutContent. Across resumes it keeps an index, a count,
 * the repository, an id, a LayoutResponse, a name and a long time.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.chart.LayoutResponse;

public final class FlowSourceResumeF extends ContinuationImpl {
    public int index;
    public int count;
    public ChartSettingsRepository2 repository;
    public String id;
    public LayoutResponse layout;
    public String name;
    public long time;
    public Object result;
    public int label;
    public final ChartSettingsRepository2 owner;

    public FlowSourceResumeF(ChartSettingsRepository2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        result = owner.loadLayoutContent(0, this, null);
        // loadLayoutContent is called with 0, this object and null. A suspend marker is returned
        // as is, and any finished value, null included, is wrapped in a new vy1.u_2.
        if (result == zy1.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new vy1.u_2(result);
    }
}
