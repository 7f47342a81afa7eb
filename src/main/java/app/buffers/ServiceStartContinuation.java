package app.buffers;

/**
 * Continuation for TerminalViewModel.isOrderAllowed: on resume it stores the value in result and
 * calls isOrderAllowed again.
 */
public final class ServiceStartContinuation extends az1.c_2 {
    public Object result;
    public int label;
    public final TerminalViewModel owner;

    public ServiceStartContinuation(TerminalViewModel owner, az1.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return TerminalViewModel.isOrderAllowed(this.owner, this);
    }
}
