/*
 * Suspend-point holder for BenefitsNavigationChecker.isBenefitsNavigationEnabled. It keeps an
 * attempt counter, a state label and the last resumed result, and hands itself back to that method
 * on resume.
 */
package app.experiment3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TickerContinuation extends ContinuationImpl {

    public Object result;
    public int attempt;
    public int label;
    public final BenefitsNavigationChecker outer;

    public TickerContinuation(BenefitsNavigationChecker benefitsNavigationChecker, Continuation continuation) {
        super(continuation);
        this.outer = benefitsNavigationChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set; its low bits, the saved state number, stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.outer.isBenefitsNavigationEnabled(this);
    }
}
