/*
 * Keeps the state of a suspended instrumentText call on HmrAlertMessages: local0 carries an
 * Instrument across the pause, r the resume value and label the step reached.
 */
package app.alert;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.miralio.terminal.connection.model.Instrument;

public final class StepCContinuation extends ContinuationImpl {
    public Object r;
    public final HmrAlertMessages this$0;
    public int label;
    public Instrument local0;

    public StepCContinuation(HmrAlertMessages messages, Continuation completion) {
        super(completion);
        this.this$0 = messages;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // ContinuationImpl calls this with the outcome of the awaited step, and that outcome is
        // stored before the call is re-entered.
        this.r = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.instrumentText(null, this);
    }
}
