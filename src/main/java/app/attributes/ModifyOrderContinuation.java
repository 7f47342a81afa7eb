/*
 * Holds the suspended state of OrderModifier.modifyOrder, the widest of these continuations. It
 * keeps the order, both instruments, current and previous trade attributes, two flags, counters,
 * span, transaction, response, an order collection and a second OrderModifier across suspensions.
 */
package app.attributes;

import java.io.IOException;
import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;

import app.requests.SpanOperation;
import app.requests.TransactionOperation;

public final class ModifyOrderContinuation extends ContinuationImpl {

    public Instrument instrument;

    public TradeAttributes previousAttributes;

    public boolean flagA;

    public int index;

    public Instrument oppositeInstrument;

    public final OrderModifier modifier;

    public int count;

    public boolean flagB;

    public Order order;

    public SpanOperation span;

    public int label;

    public int closedCount;

    public TradeAttributes tradeAttributes;

    public Collection orders;

    public Object result;

    public TransactionOperation transaction;

    public Object response;

    public OrderModifier innerModifier;

    public ModifyOrderContinuation(OrderModifier modifier, Continuation completion) {
        super(completion);
        this.modifier = modifier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marking label's sign bit before the call tells modifyOrder that this object is being
        // resumed.
        label |= 0x80000000;
        // The order argument is null; only this continuation is passed along with it.
        return modifier.modifyOrder(null, this);
    }
}
