/*
 * Carries the state of a suspended OrdersViewModel call, with an Instrument saved across the
 * suspension. Resuming stores the result and re-enters the call through access$resumeDelay,
 * passing itself.
 */
package app.flow.continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.miralio.terminal.connection.model.Instrument;

public final class ChainedDelayContinuation extends ContinuationImpl {
    public Instrument L$0;
    public int label;
    public Object result;
    public final OrdersViewModel this$0;

    public ChainedDelayContinuation(OrdersViewModel ordersViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ordersViewModel;
    }

    @Override // app.continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever access$resumeDelay returns, including the coroutine suspension marker, is
        // handed straight back to the caller.
        return OrdersViewModel.access$resumeDelay(this.this$0, null, this);
    }
}
