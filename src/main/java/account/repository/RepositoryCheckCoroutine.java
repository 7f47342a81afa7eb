/*
 * Resume frame for SuffixedAccountRepository.loadAll: when resumed, it records the delivered
 * result, marks itself as resumed through the sign bit of label and calls loadAll again on the
 * same owner.
 */
package account.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCheckCoroutine extends ContinuationImpl {
    public Object result;
    /**
     * The repository whose loadAll is re-entered; it is fixed at construction.
     */
    public final SuffixedAccountRepository owner;
    public int label;

    public RepositoryCheckCoroutine(SuffixedAccountRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadAll(this);
    }
}
