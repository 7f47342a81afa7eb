/*
 * Wraps a token key lookup as a no-argument function: invoke casts the session manager's storage
 * to LoginRepositoryImpl and returns getTokenKey for the stored Cipher.
 */
package app.session4;

import javax.crypto.Cipher;

import kotlin.jvm.functions.Function0;

public final class CipherLookupTask implements Function0 {
    public final Cipher TIME_MASK;
    public final SessionManager2 ValueContinuation;
    // Selects which branch invoke() runs.
    public final int invalidTokenException;

    public CipherLookupTask(SessionManager2 sessionManager, Cipher cipher, int kind) {
        super();
        this.invalidTokenException = kind;
        this.ValueContinuation = sessionManager;
        this.TIME_MASK = cipher;
    }

    @Override
    public final Object invoke() {
        switch (this.invalidTokenException) {
            case 0: {
                // Both branches make the same call, so kind does not change the result; a storage
                // of any other type throws ClassCastException here.
                return ((LoginRepositoryImpl)this.ValueContinuation.storage).getTokenKey(this.TIME_MASK);
            }
            default: {
                return ((LoginRepositoryImpl)this.ValueContinuation.storage).getTokenKey(this.TIME_MASK);
            }
        }
    }
}
