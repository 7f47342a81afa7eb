/*
 * Resumption state for OrderModesViewModel.loadAccountSymbol, keeping one order across suspension;
 * invokeSuspend re-enters that method with this continuation.
 */
package app.order.deviation;

import com.miralio.terminal.connection.model.Order;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public final OrderModesViewModel owner;
    public Object result;
    public int label;

    public Order savedItem;

    public SyncContinuation(OrderModesViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed, so it can be reused.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAccountSymbol(null, null, this);
    }
}
