/*
 * Keeps the state of a suspended formatForRange call on HmrAlertMessages, carrying a String and an
 * HmrRange across the pause, with the resume value in r and the step in label.
 */
package app.alert;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.instrument.HmrRange;

public final class StepHContinuation extends ContinuationImpl {
    public String L$0;
    public HmrRange L$1;
    public int label;
    public final HmrAlertMessages this$0;
    public Object r;

    public StepHContinuation(HmrAlertMessages messages, Continuation completion) {
        super(completion);
        this.this$0 = messages;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.r = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters formatForRange with null arguments and this object as the continuation.
        return this.this$0.formatForRange(null, null, this);
    }
}
