/*
 * Keeps the state of a suspended buildStatusMessage call on ServiceLocator. Across the pause it
 * carries a String, an HmrRange, a Date and a TextConstant in L$0 to L$3 and a boolean in Z$0,
 * with r as the resume value and label as the step counter.
 */
package app.alert;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.factory7.ServiceLocator;

import app.instrument.HmrRange;

import app.theme5.TextConstant;

import java.util.Date;

public final class StepOContinuation extends ContinuationImpl {
    public String L$0;
    public HmrRange L$1;
    public Date L$2;
    public TextConstant L$3;
    public int label;
    public final ServiceLocator this$0;
    public boolean Z$0;
    public Object r;

    public StepOContinuation(ServiceLocator locator, Continuation completion) {
        super(completion);
        this.this$0 = locator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.r = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null and false as placeholders for the ordinary arguments.
        return this.this$0.buildStatusMessage(null, null, null, false, this);
    }
}
