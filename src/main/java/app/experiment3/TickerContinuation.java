package app.experiment3;

import az1.c_2;

public final class TickerContinuation extends c_2 {

    public Object result;
    public int attempt;
    public int label;
    public final BenefitsNavigationChecker outer;

    public TickerContinuation(BenefitsNavigationChecker benefitsNavigationChecker, c_2 continuation) {
        super(continuation);
        this.outer = benefitsNavigationChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters isBenefitsNavigationEnabled with this object; attempt is kept here beside
        // label, whose lower bits survive the sign-bit mark.
        return this.outer.isBenefitsNavigationEnabled(this);
    }
}
