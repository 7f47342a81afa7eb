/*
 * Resume frame for SuffixedAccountRepository.storeUser: it holds a String key across suspension
 * and, when resumed, stores the delivered result, sets the sign bit of label and calls storeUser
 * on its owner again.
 */
package account.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryNamedLoadCoroutine extends ContinuationImpl {
    /**
     * The key is saved here and outlives the suspension point.
     */
    public String key;
    public Object result;
    public final SuffixedAccountRepository owner;
    public int label;

    public RepositoryNamedLoadCoroutine(SuffixedAccountRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.storeUser(null, this);
    }
}
