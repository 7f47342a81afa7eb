/*
 * Resume frame for SuffixedAccountRepository.fetchUser: it keeps a String key alive across
 * suspension and, when resumed, re-enters fetchUser on the same owner with itself as the
 * continuation.
 */
package account.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryNamedCoroutine extends ContinuationImpl {
    /**
     * The key that is saved here so it survives while the call is suspended.
     */
    public String key;
    public Object result;
    public final SuffixedAccountRepository owner;
    public int label;

    public RepositoryNamedCoroutine(SuffixedAccountRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchUser(null, this);
    }
}
