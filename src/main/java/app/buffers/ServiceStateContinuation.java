/*
 * Continuation for TerminalViewModel.sendOrderEvent: resuming stores the value in result and
 * re-enters sendOrderEvent with this object and a null second argument, while state keeps an
 * OpenOrderFromSignal across the suspension.
 */
package app.buffers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ServiceStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TerminalViewModel owner;
    public OpenOrderFromSignal state;

    public ServiceStateContinuation(TerminalViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return TerminalViewModel.sendOrderEvent(this.owner, null, this);
    }
}
