/*
 * Suspend-point holder for TradeRemoteDataSource.updateRates that keeps a LinkedHashMap and a
 * timestamp across suspension. On resume it stores the result and re-enters updateRates with null,
 * zero and false arguments plus itself.
 */
package app.repo;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExpireContinuation extends ContinuationImpl {

    public LinkedHashMap index;
    public Object result;
    public int label;
    public final TradeRemoteDataSource outer;
    public long timestamp;

    public ExpireContinuation(TradeRemoteDataSource outer, Continuation continuation) {
        this.outer = outer;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set while the low bits keep the saved state number.
        this.label |= Integer.MIN_VALUE;
        return this.outer.updateRates(null, 0L, null, false, 0.0d, 0.0d, 0.0d, null, this);
    }
}
