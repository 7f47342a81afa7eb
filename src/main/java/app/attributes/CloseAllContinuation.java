/*
 * Holds the suspended state of CloseAllOrders.closeAll so the call can pick up where it paused.
 * The fields keep values that must outlive a suspension, such as ticket and order lists, counters,
 * the span and transaction, the reason and the result. invokeSuspend stores the value it is
 * resumed with, marks label and re-enters closeAll with this object.
 */
package app.attributes;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.requests.SpanOperation;
import app.requests.TransactionOperation;

public final class CloseAllContinuation extends ContinuationImpl {

    public int index;

    public List tickets;

    public int label;

    public String symbol;

    public SpanOperation span;

    public List orders;

    public int count;

    public final CloseAllOrders closeAllOrders;

    public Object result;

    public int closedCount;

    public Attrs attrs;

    public String message;

    public CloseAllResult closeResult;

    public CloseAllOrders closeAllState;

    public TransactionOperation transaction;

    public String reason;

    public CloseAllContinuation(CloseAllOrders closeAllOrders, Continuation completion) {
        super(completion);
        this.closeAllOrders = closeAllOrders;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set here lets closeAll tell a resume of its own continuation apart from a
        // fresh call.
        label |= 0x80000000;
        return closeAllOrders.closeAll(null, this);
    }
}
