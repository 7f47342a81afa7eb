/*
 * Keeps the state of a suspended loadMt5Item call, including an AccountModel and a long delay kept
 * across suspension. On resume it stores the result, sets the sign bit of label and calls the
 * owner again with itself as the continuation.
 */
package app.flow3;

import account4.AccountModel;

public final class DelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public AccountModel state;
    public long delay;
    public Object result;
    public final AssetLoader owner;

    public DelayContinuation(AssetLoader owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadMt5Item(null, 0L, this);
    }
}
