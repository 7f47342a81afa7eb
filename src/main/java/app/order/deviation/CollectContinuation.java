/*
 * Resumption state for OrderModesViewModel.applyTpSlPrices. It stores the latest result, a label
 * for the suspension point and two lists kept across suspension, and invokeSuspend re-enters that
 * method with this object.
 */
package app.order.deviation;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final OrderModesViewModel owner;
    public Object result;
    public int label;

    public List savedList;
    public List savedItems;

    public CollectContinuation(OrderModesViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this as a resumed continuation the method can recognise and
        // reuse.
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyTpSlPrices(null, null, null, this);
    }
}
