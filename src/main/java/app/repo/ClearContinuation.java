/*
 * Suspend-point holder for TradeRemoteDataSource.fetchAccount that carries a key string across
 * suspension. On resume it stores the result and re-enters fetchAccount with a null argument and
 * itself.
 */
package app.repo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final TradeRemoteDataSource outer;
    public String key;

    public ClearContinuation(TradeRemoteDataSource tradeRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.outer = tradeRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label changes; the state number is kept.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchAccount(null, this);
    }
}
