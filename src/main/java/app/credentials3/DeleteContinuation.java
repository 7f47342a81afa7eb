/*
 * Continuation object for CredentialRepository.getGoogleCredential: it keeps the resumed value and
 * a state word, and on resumption re-enters that method with a null first argument and itself as
 * continuation.
 */
package app.credentials3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public DeleteContinuation(CredentialRepository credentialRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = credentialRepository;
    }

    public Object result;
    public int state;
    public final CredentialRepository owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return owner.getGoogleCredential(null, this);
    }
}
