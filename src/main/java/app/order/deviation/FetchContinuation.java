/*
 * Carries OrderModesViewModel.loadMarginRequirement across suspensions. result holds the value it
 * was resumed with and label the point to continue from. The saved fields keep the instruments,
 * component, flow, delay, combiner and order type in use at that point, and invokeSuspend
 * re-enters the method with this object as its continuation.
 */
package app.order.deviation;

import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;

import kotlinx.coroutines.flow.Flow;

import app.flow10.OrderFlowCombiner;

import app.di8.TerminalComponent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final OrderModesViewModel owner;
    public Object result;
    public int label;

    public Instrument savedSource;
    public TerminalComponent savedClient;
    public Instrument savedSink;
    public Flow savedJob;
    public Double savedDelay;
    public OrderFlowCombiner savedConfig;
    public Order.Type savedRequest;

    public FetchContinuation(OrderModesViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed, so the method can reuse it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMarginRequirement(null, null, null, this);
    }
}
