/*
 * Keeps the state of a suspended buildStatusText call on CampaignStatus. Across the pause it
 * carries a String, an HmrRange, a Date, a TextConstant, a boolean in Z$0 and an int in I$0, with
 * r as the resume value and label as the step.
 */
package app.alert;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.instrument.HmrRange;

import app.theme5.TextConstant;

import java.util.Date;

public final class StepJContinuation extends ContinuationImpl {
    public int I$0;
    public int label;
    public final CampaignStatus this$0;
    public String L$0;
    public HmrRange L$1;
    public Date L$2;
    public TextConstant L$3;
    public boolean Z$0;
    public Object r;

    public StepJContinuation(CampaignStatus status, Continuation completion) {
        super(completion);
        this.this$0 = status;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.r = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null and false as placeholders for the ordinary arguments.
        return this.this$0.buildStatusText(null, null, null, false, this);
    }
}
