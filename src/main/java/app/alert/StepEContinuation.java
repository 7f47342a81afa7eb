/*
 * Keeps the state of a suspended resolveTitle call on HmrAlertMessages: a ResourceText in local0,
 * the resume value in r and the step counter in label.
 */
package app.alert;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.theme5.ResourceText;

public final class StepEContinuation extends ContinuationImpl {
    public Object r;
    public final HmrAlertMessages this$0;
    public int label;
    public ResourceText local0;

    public StepEContinuation(HmrAlertMessages messages, Continuation completion) {
        super(completion);
        this.this$0 = messages;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.r = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters resolveTitle with null for both ordinary arguments and this object as the
        // continuation.
        return this.this$0.resolveTitle(null, null, this);
    }
}
