/*
 * Resumes ChartSettingsRepository2.resolveLayoutContent, keeping an id, a LayoutResponse, a name
 * and an index between resumes.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.chart.LayoutResponse;

public final class FlowSourceResumeC extends ContinuationImpl {
    public String id;
    public LayoutResponse layout;
    public String name;
    public int index;
    public Object result;
    public int label;
    public final ChartSettingsRepository2 owner;

    public FlowSourceResumeC(ChartSettingsRepository2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // The argument order is 0, this object, null. Whatever resolveLayoutContent returns,
        // suspend marker or value, goes back unchanged.
        return owner.resolveLayoutContent(0, this, null);
    }
}
