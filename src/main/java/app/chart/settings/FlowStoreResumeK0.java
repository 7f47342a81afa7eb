/*
 * Resumes ChartSettingsRepository.syncTemplates, keeping an id and a list of items.
 */
package app.chart.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class FlowStoreResumeK0 extends ContinuationImpl {
    public String id;
    public List items;
    public Object result;
    public int label;
    public final ChartSettingsRepository owner;

    public FlowStoreResumeK0(ChartSettingsRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // syncTemplates gets two nulls and this object. Its return value, suspend marker or
        // result, is passed back without wrapping.
        return owner.syncTemplates(null, null, this);
    }
}
