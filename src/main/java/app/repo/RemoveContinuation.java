/*
 * Suspend-point holder for TradeRemoteDataSource.fetchHistory that carries a key string across
 * suspension. On resume it stores the result and re-enters fetchHistory with null and zero
 * arguments plus itself.
 */
package app.repo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final TradeRemoteDataSource outer;
    public String key;

    public RemoveContinuation(TradeRemoteDataSource tradeRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.outer = tradeRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label changes; the state number is kept.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchHistory(null, 0L, 0L, this);
    }
}
