/*
 * Keeps the state of a suspended buildWidget call on TerminationViewModel, carrying a String and
 * two FeatureFlagVariant values across the pause, with the resume value in r and the step in
 * label.
 */
package app.error.termination;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.session2.FeatureFlagVariant;

public final class TerminationContinuation extends ContinuationImpl {
    public String L$0;
    public FeatureFlagVariant L$1;
    public FeatureFlagVariant L$2;
    public int label;
    public final TerminationViewModel this$0;
    public Object r;

    public TerminationContinuation(TerminationViewModel viewModel, Continuation completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.r = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters buildWidget with null for its ordinary argument and this object as the
        // continuation.
        return this.this$0.buildWidget(null, this);
    }
}
