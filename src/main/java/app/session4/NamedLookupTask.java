/*
 * Defers passcode key creation: invoke casts the SessionManager2's storage to LoginRepositoryImpl
 * and returns createPasscodeKey for the stored name, calling it again on every invoke.
 */
package app.session4;

import kotlin.jvm.functions.Function0;

public final class NamedLookupTask implements Function0 {
    public final SessionManager2 MutableState;
    // Selects which branch invoke() runs.
    public final int TIME_MASK;
    public final String ValueContinuation;

    /**
     * Parameters arrive as kind, name, manager, an order unlike the field order.
     */
    public NamedLookupTask(int kind, String name, SessionManager2 sessionManager) {
        super();
        this.TIME_MASK = kind;
        this.MutableState = sessionManager;
        this.ValueContinuation = name;
    }

    @Override
    public final Object invoke() {
        switch (this.TIME_MASK) {
            case 0: {
                LoginRepositoryImpl repository = (LoginRepositoryImpl)this.MutableState.storage;
                // The default branch makes the identical call, so every kind yields the same
                // result; a storage of another type throws ClassCastException.
                return repository.createPasscodeKey(this.ValueContinuation);
            }
            default: {
                LoginRepositoryImpl repository = (LoginRepositoryImpl)this.MutableState.storage;
                return repository.createPasscodeKey(this.ValueContinuation);
            }
        }
    }
}
