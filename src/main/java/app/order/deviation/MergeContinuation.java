/*
 * Resumption state for OrderModesViewModel.updateVolumeMode, keeping an outer view-model reference
 * and two NumericSlider values across suspension; invokeSuspend re-enters the method with this
 * object.
 */
package app.order.deviation;

import app.ui.formula.NumericSlider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeContinuation extends ContinuationImpl {
    public final OrderModesViewModel owner;
    public Object result;
    public int label;

    public OrderModesViewModel savedOuter;
    public NumericSlider savedFirst;
    public NumericSlider savedSecond;

    public MergeContinuation(OrderModesViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Apart from this continuation, every argument is null or false.
        return this.owner.updateVolumeMode(null, null, null, null, false, false, this);
    }
}
