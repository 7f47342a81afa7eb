/*
 * Suspension frame for LeverageViewModel.confirmLeverageChange with a slot for a Leverage account;
 * resuming keeps the value in result, sets the sign bit of labelBits, and calls
 * confirmLeverageChange again with null and this frame.
 */
package app.lookup;

import account4.Leverage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Leverage account;
    public Object result;
    public int labelBits;
    public final LeverageViewModel owner;

    public StateContinuation(LeverageViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.confirmLeverageChange(null, this);
    }
}
