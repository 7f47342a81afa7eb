/*
 * Suspend-point holder for TradeRemoteDataSource.sendReport that keeps a list, a LinkedHashMap and
 * a key string across suspension. On resume it stores the result and re-enters sendReport with
 * null arguments and itself.
 */
package app.repo;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CatalogSaveContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public List names;
    public LinkedHashMap index;
    public final TradeRemoteDataSource outer;
    public String key;

    public CatalogSaveContinuation(TradeRemoteDataSource outer, Continuation continuation) {
        this.outer = outer;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set while the low bits keep the saved state number.
        this.label |= Integer.MIN_VALUE;
        return this.outer.sendReport(null, null, null, null, null, this);
    }
}
