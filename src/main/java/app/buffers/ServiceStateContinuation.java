package app.buffers;

/**
 * Continuation for TerminalViewModel.sendOrderEvent: on resume it stores the value in result and
 * re-enters sendOrderEvent with a null argument.
 */
public final class ServiceStateContinuation extends az1.c_2 {
    public Object result;
    public int label;
    public final TerminalViewModel owner;
    public OpenOrderFromSignal state;

    public ServiceStateContinuation(TerminalViewModel owner, az1.c_2 completion) {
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
