/*
 * Resume frame for SuffixedAccountRepository.removeUser: it carries a String key across suspension
 * and, when resumed, records the result, marks re-entry through the sign bit of label and calls
 * removeUser on its owner.
 */
package account.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryRemoveCoroutine extends ContinuationImpl {
    /**
     * The key is kept here while the call is suspended.
     */
    public String key;
    public Object result;
    public final SuffixedAccountRepository owner;
    public int label;

    public RepositoryRemoveCoroutine(SuffixedAccountRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.removeUser(null, this);
    }
}
