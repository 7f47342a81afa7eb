/*
 * Keeps the state of a suspended resolveText call on HmrAlertMessages: the value it resumes with
 * in r, its step counter in label, and one ResourceText held across the pause.
 */
package app.alert;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.theme5.ResourceText;

public final class StepAContinuation extends ContinuationImpl {
    public Object r;
    public final HmrAlertMessages this$0;
    public int label;
    public ResourceText local0;

    public StepAContinuation(HmrAlertMessages messages, Continuation completion) {
        super(completion);
        this.this$0 = messages;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.r = result;
        // Sets only the sign bit, so the step number in the lower bits of label is kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveText(null, null, this);
    }
}
