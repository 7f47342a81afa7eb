/*
 * Keeps the state of a suspended rangeText call on HmrAlertMessages, holding an HmrRange across
 * the pause along with the resume value and step counter.
 */
package app.alert;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.instrument.HmrRange;

public final class StepDContinuation extends ContinuationImpl {
    public Object r;
    public final HmrAlertMessages this$0;
    public int label;
    public HmrRange local0;

    public StepDContinuation(HmrAlertMessages messages, Continuation completion) {
        super(completion);
        this.this$0 = messages;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.r = result;
        // Only the sign bit is set, so label 2 becomes Integer.MIN_VALUE + 2 and the step number
        // survives.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.rangeText(null, null, this);
    }
}
