/*
 * Continuation for NewOrderFormViewModel.updateState. invokeSuspend stores the resumed value, sets
 * the sign bit of signState and calls updateState again with null and this frame.
 */
package app.order;

import kotlin.jvm.functions.Function1;

public final class StartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * callback and mutex are public slots for the owner. Nothing in this class assigns them.
     */
    public Function1 callback;
    public final NewOrderFormViewModel owner;
    public Object result;
    public int signState;
    public q22.c_2 mutex;

    public StartContinuation(NewOrderFormViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 is set, so the existing low bits of signState remain.
        this.signState |= Integer.MIN_VALUE;

        return this.owner.updateState(null, this);
    }

}
