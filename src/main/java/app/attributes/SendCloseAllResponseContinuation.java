/*
 * Holds the suspended state of CloseAllOrders.sendCloseAllResponse. The symbol, key, result,
 * current order, iterator and index keep its loop position across a pause.
 */
package app.attributes;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.miralio.terminal.connection.model.Order;

public final class SendCloseAllResponseContinuation extends ContinuationImpl {

    public int index;

    public final CloseAllOrders closeAllOrders;

    public String symbol;

    public CloseAllResult closeResult;

    public int label;

    public String key;

    public Object result;

    public Order order;

    public Iterator iterator;

    public SendCloseAllResponseContinuation(CloseAllOrders closeAllOrders, Continuation completion) {
        super(completion);
        this.closeAllOrders = closeAllOrders;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // All four data arguments are null; after label is flagged, this continuation is the only
        // value passed on.
        return closeAllOrders.sendCloseAllResponse(null, null, null, null, this);
    }
}
