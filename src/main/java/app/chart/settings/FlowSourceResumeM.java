/*
 * Resumes ChartSettingsRepository2.replaceEntries, keeping an id and a list of items.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class FlowSourceResumeM extends ContinuationImpl {
    public String id;
    public List items;
    public Object result;
    public int label;
    public final ChartSettingsRepository2 owner;

    public FlowSourceResumeM(ChartSettingsRepository2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // replaceEntries is re-entered with two nulls and this object. Its return value, marker or
        // result, is passed back unwrapped.
        return owner.replaceEntries(null, null, this);
    }
}
