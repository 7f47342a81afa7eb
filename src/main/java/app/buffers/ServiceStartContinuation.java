package app.buffers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for TerminalViewModel.isMt4Restricted: on resume it stores the value in result and
 * calls isMt4Restricted again.
 */
public final class ServiceStartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TerminalViewModel owner;

    public ServiceStartContinuation(TerminalViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return TerminalViewModel.isMt4Restricted(this.owner, this);
    }
}
