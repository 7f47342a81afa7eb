/*
 * Saved state for a suspended OrderEditViewModel.createConnectionFlow call. invokeSuspend stores
 * the result, sets label's sign bit to mark resumption, and calls createConnectionFlow again with
 * the owner and this continuation.
 */
package app.orderedit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderEditViewModel owner;

    public FirstStepContinuation(OrderEditViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OrderEditViewModel.createConnectionFlow(this.owner, this);
    }
}
