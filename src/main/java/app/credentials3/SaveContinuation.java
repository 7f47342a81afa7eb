/*
 * Continuation object for CredentialRepository.getPasswordCredential: it keeps the resumed value
 * and a state word, and on resumption re-enters that method with a null first argument and itself
 * as continuation.
 */
package app.credentials3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public SaveContinuation(CredentialRepository credentialRepository, ContinuationImpl continuation) {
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
        return owner.getPasswordCredential(null, this);
    }
}
