/*
 * Keeps the state of a suspended buildRangeMessages call on ServiceLocator, carrying an HmrRange
 * and a List across the pause, with the resume value in r and the step counter in label.
 */
package app.alert;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.factory7.ServiceLocator;

import app.instrument.HmrRange;

import java.util.List;

public final class StepPContinuation extends ContinuationImpl {
    public HmrRange L$0;
    public List L$1;
    public int label;
    public final ServiceLocator this$0;
    public Object r;

    public StepPContinuation(ServiceLocator locator, Continuation completion) {
        super(completion);
        this.this$0 = locator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.r = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null for all three ordinary arguments and this object as the
        // continuation.
        return this.this$0.buildRangeMessages(null, null, null, this);
    }
}
