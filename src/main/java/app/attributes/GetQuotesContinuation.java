/*
 * Holds the suspended state of CloseAllOrders.getQuotes during a loop over orders. The iterator,
 * index, position, counters, collections and span keep their values across each suspension.
 */
package app.attributes;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.requests.SpanOperation;

public final class GetQuotesContinuation extends ContinuationImpl {

    public int index;

    public int count;

    public SpanOperation span;

    public int closedCount;

    public final CloseAllOrders closeAllOrders;

    public int label;

    public int position;

    public Collection orders;

    public Object result;

    public Iterator iterator;

    public Collection results;

    public GetQuotesContinuation(CloseAllOrders closeAllOrders, Continuation completion) {
        super(completion);
        this.closeAllOrders = closeAllOrders;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Resumes getQuotes with null data arguments and this continuation, after flagging label.
        return closeAllOrders.getQuotes(null, null, this);
    }
}
