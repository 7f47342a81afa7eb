/*
 * Carries the state of a suspended OrdersViewModel call, keeping a TerminalComponent and an Order
 * in fields across the suspension. On resumption it re-enters that call through access$resumeChain
 * with itself as the continuation.
 */
package app.flow.continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.di8.TerminalComponent;
import com.miralio.terminal.connection.model.Order;

public final class ChainedCallContinuation extends ContinuationImpl {
    public TerminalComponent L$0;
    public Order L$2;
    public int label;
    public Object result;
    public final OrdersViewModel this$0;

    public ChainedCallContinuation(OrdersViewModel ordersViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ordersViewModel;
    }

    @Override // app.continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low 31 bits still hold the state number; only the sign bit changes.
        this.label |= Integer.MIN_VALUE;
        return OrdersViewModel.access$resumeChain(this.this$0, null, null, this);
    }
}
