/*
 * Holds the suspended state of CloseAllOrders.findOrderResponse while it walks a collection. The
 * iterator, index, count and both collections keep the walk's position across a pause.
 */
package app.attributes;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindOrderResponseContinuation extends ContinuationImpl {

    public int count;

    public int index;

    public final CloseAllOrders closeAllOrders;

    public int label;

    public Collection tickets;

    public Object result;

    public Iterator iterator;

    public Collection results;

    public FindOrderResponseContinuation(CloseAllOrders closeAllOrders, Continuation completion) {
        super(completion);
        this.closeAllOrders = closeAllOrders;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Both data arguments are null here; the flagged label marks this as a resume rather than
        // a new search.
        return closeAllOrders.findOrderResponse(null, null, this);
    }
}
