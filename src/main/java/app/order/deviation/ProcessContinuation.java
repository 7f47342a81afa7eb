/*
 * Resumption state for OrderModesViewModel.sendOrderCommand, keeping one order across suspension;
 * invokeSuspend re-enters that method with this continuation.
 */
package app.order.deviation;

import com.miralio.terminal.connection.model.Order;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public final OrderModesViewModel owner;
    public Object result;
    public int label;

    public Order savedItem;

    public ProcessContinuation(OrderModesViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed, so it can be reused.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendOrderCommand(null, this);
    }
}
