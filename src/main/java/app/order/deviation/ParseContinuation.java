/*
 * Resumption state for OrderModesViewModel.refreshOrder. It keeps an order, listener, instrument,
 * map, input, TransactionOperation, SpanOperation, two OrderItem values and three doubles across
 * suspension. invokeSuspend re-enters the method and lets any exception it raises escape
 * unchanged.
 */
package app.order.deviation;

import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;

import fieldstate.OrderItem;

import java.io.IOException;
import java.util.Map;

import com.miralio.terminal.connection.usecases.order.SlowExecutionListener;

import app.requests.SpanOperation;
import app.requests.TransactionOperation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public final OrderModesViewModel owner;
    public Object result;
    public int label;

    public Order savedItem;
    public SlowExecutionListener savedClient;
    public Instrument savedSource;
    public Map savedMap;
    public Object savedInput;
    public TransactionOperation savedReader;
    public SpanOperation savedOptions;
    public OrderItem savedFirst;
    public OrderItem savedSecond;
    public double savedX;
    public double savedY;
    public double savedZ;

    public ParseContinuation(OrderModesViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        try {
            return this.owner.refreshOrder(null, null, null, this);
        } catch (Exception e) {
            // Any Exception from refreshOrder, checked or not, is rethrown as is rather than
            // wrapped.
            throw ParseContinuation.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
