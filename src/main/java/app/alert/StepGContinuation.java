/*
 * Keeps the state of a suspended formatWithArgs call on HmrAlertMessages. Across the pause, L$0 to
 * L$4 carry a String, an HmrRange, two Object arrays and an ArgsFactory, and I$0 and I$1 carry two
 * ints. r holds the resume value and label holds the step.
 */
package app.alert;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.instrument.HmrRange;

import app.theme5.ArgsFactory;

public final class StepGContinuation extends ContinuationImpl {
    public String L$0;
    public HmrRange L$1;
    public Object[] L$2;
    public ArgsFactory L$3;
    public Object[] L$4;
    public int label;
    public final HmrAlertMessages this$0;
    public int I$0;
    public int I$1;
    public Object r;

    public StepGContinuation(HmrAlertMessages messages, Continuation completion) {
        super(completion);
        this.this$0 = messages;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.r = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.formatWithArgs(null, null, this);
    }
}
