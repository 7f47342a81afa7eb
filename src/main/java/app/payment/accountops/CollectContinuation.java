/*
 * Saves an AccountModel for AllAccountOperations.collect while it is suspended. invokeSuspend
 * stores the delivered value, sets the resumption bit and re-enters collect with itself.
 */
package app.payment.accountops;

import account4.AccountModel;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountModel collector;
    public Object result;
    public int label;
    public final AllAccountOperations owner;

    public CollectContinuation(AllAccountOperations allAccountOperations, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = allAccountOperations;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
