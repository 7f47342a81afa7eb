/*
 * Resumption state for OrderModesViewModel.fetchPriceForSymbol, keeping an order type and a string
 * key across suspension; invokeSuspend re-enters that method with this continuation.
 */
package app.order.deviation;

import com.miralio.terminal.connection.model.Order;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public final OrderModesViewModel owner;
    public Object result;
    public int label;

    public Order.Type savedRequest;
    public String savedKey;

    public QueryContinuation(OrderModesViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed, so it can be reused.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPriceForSymbol(null, null, this);
    }
}
