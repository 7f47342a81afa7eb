/*
 * Continuation object for CredentialRepository.requestCredentials: it keeps the resumed value and
 * a state word, and on resumption re-enters that method with two null arguments and itself as
 * continuation.
 */
package app.credentials3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public FetchContinuation(CredentialRepository credentialRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = credentialRepository;
    }

    public Object result;
    public int state;
    public final CredentialRepository owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return owner.requestCredentials(null, null, this);
    }
}
