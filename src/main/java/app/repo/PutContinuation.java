/*
 * Suspend-point holder for TradeRemoteDataSource.placeOrder that keeps a map, a zoom, a longitude
 * and latitude and a ViewCallbacks entry across suspension. On resume it re-enters placeOrder with
 * null and zero arguments plus itself.
 */
package app.repo;

import app.logging2.ViewCallbacks;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PutContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Map map;
    public final TradeRemoteDataSource outer;
    public Object result2;
    public int zoom;
    public double lon;
    public double lat;
    public ViewCallbacks entry;

    public PutContinuation(TradeRemoteDataSource outer, Continuation continuation) {
        this.outer = outer;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value goes to result2, not to the separate result field.
        this.result2 = result;
        // Only the sign bit of label changes; the state number is kept.
        this.label |= Integer.MIN_VALUE;
        return this.outer.placeOrder(null, null, 0.0d, 0.0d, null, 0, null, null, null, this);
    }
}
