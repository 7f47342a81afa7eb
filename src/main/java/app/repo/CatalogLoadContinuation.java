/*
 * Suspend-point holder for TradeRemoteDataSource.submitQuote that keeps a LinkedHashMap and an
 * Order, held in date, across suspension. On resume it stores the result and re-enters submitQuote
 * with null and zero arguments plus itself.
 */
package app.repo;

import com.miralio.terminal.connection.model.Order;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CatalogLoadContinuation extends ContinuationImpl {

    public LinkedHashMap index;
    public Object result;
    public int label;
    public final TradeRemoteDataSource outer;
    public Order date;

    public CatalogLoadContinuation(TradeRemoteDataSource outer, Continuation continuation) {
        this.outer = outer;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set while the low bits keep the saved state number.
        this.label |= Integer.MIN_VALUE;
        return this.outer.submitQuote(null, null, 0.0d, 0.0d, null, 0, null, this);
    }
}
