package app.lookup;

import account4.Leverage;

import az1.c_2;

public final class StateContinuation extends c_2 {
    public Leverage account;
    public Object result;
    public int labelBits;
    public final LeverageViewModel owner;

    public StateContinuation(LeverageViewModel owner, c_2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    /**
     * Setting the sign bit marks a resume. confirmLeverageChange is then re-entered with null and
     * reads its saved state from these fields.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return LeverageViewModel.confirmLeverageChange(this.owner, null, this);
    }
}
