/*
 * Continuation for TerminalViewModel.requestSchedule: resuming stores the value in result and
 * re-enters requestSchedule with this object and a null second argument, while name keeps a string
 * across the suspension.
 */
package app.buffers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ServiceNameContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public final TerminalViewModel owner;

    public ServiceNameContinuation(TerminalViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return TerminalViewModel.requestSchedule(this.owner, null, this);
    }
}
