/*
 * Keeps the state of a suspended loadText call on HmrAlertMessages, with the resume value in r, a
 * step counter in label and a ResourceText held across the pause.
 */
package app.alert;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.theme5.ResourceText;

public final class StepBContinuation extends ContinuationImpl {
    public Object r;
    public final HmrAlertMessages this$0;
    public int label;
    public ResourceText local0;

    public StepBContinuation(HmrAlertMessages messages, Continuation completion) {
        super(completion);
        this.this$0 = messages;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.r = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadText with null for its ordinary argument and this object as the
        // continuation.
        return this.this$0.loadText(null, this);
    }
}
