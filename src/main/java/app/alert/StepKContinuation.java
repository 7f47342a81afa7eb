/*
 * Keeps the state of a suspended buildRangeTexts call on CampaignStatus, carrying an HmrRange and
 * a List across the pause, with the resume value in r and the step counter in label.
 */
package app.alert;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.instrument.HmrRange;

import java.util.List;

public final class StepKContinuation extends ContinuationImpl {
    public HmrRange L$0;
    public List L$1;
    public int label;
    public final CampaignStatus this$0;
    public Object r;

    public StepKContinuation(CampaignStatus status, Continuation completion) {
        super(completion);
        this.this$0 = status;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.r = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null for all three ordinary arguments.
        return this.this$0.buildRangeTexts(null, null, null, this);
    }
}
