/*
 * Resume frame for DefaultAccountRepository.clearAll: when resumed, it stores the delivered
 * result, sets the sign bit of label to mark re-entry and calls clearAll again on its owner.
 */
package account.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryFetchCoroutine extends ContinuationImpl {
    public Object result;
    /**
     * The repository whose clearAll is re-entered on each resume.
     */
    public final DefaultAccountRepository owner;
    public int label;

    public RepositoryFetchCoroutine(DefaultAccountRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.clearAll(this);
    }
}
