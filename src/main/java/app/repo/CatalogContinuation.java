/*
 * Suspend-point holder for TradeRemoteDataSource.modifyOrder that keeps a LinkedHashMap and a list
 * across suspension. On resume it stores the result and re-enters modifyOrder with null arguments
 * and itself.
 */
package app.repo;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CatalogContinuation extends ContinuationImpl {

    public LinkedHashMap index;
    public List names;
    public Object result;
    public int label;
    public final TradeRemoteDataSource outer;

    public CatalogContinuation(TradeRemoteDataSource tradeRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.outer = tradeRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set while the low bits keep the saved state number.
        this.label |= Integer.MIN_VALUE;
        return this.outer.modifyOrder(null, null, null, null, this);
    }
}
