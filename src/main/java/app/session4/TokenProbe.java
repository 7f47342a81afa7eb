/*
 * Returns a new MutableStateFlow seeded from LoginRepositoryImpl on each invoke: kind 0 seeds
 * whether the preferences contain "secrets.token", and any other kind seeds
 * getSkipPasscodeDuration wrapped in e22.b_2.
 */
package app.session4;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function0;

public final class TokenProbe implements Function0 {
    public final LoginRepositoryImpl SnapshotContextKt;
    // Selects which branch invoke() runs.
    public final int TIME_MASK;

    public TokenProbe(LoginRepositoryImpl loginRepositoryImpl, int kind) {
        super();
        this.TIME_MASK = kind;
        this.SnapshotContextKt = loginRepositoryImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.TIME_MASK) {
            case 0: {
                // The flow starts with the Boolean read at this moment, and nothing here updates
                // it when the preferences change later.
                return StateFlowKt.MutableStateFlow(this.SnapshotContextKt.secretsDataSource.preferences.contains("secrets.token"));
            }
            default: {
                long skipDuration = this.SnapshotContextKt.getSkipPasscodeDuration();
                return StateFlowKt.MutableStateFlow(new e22.b_2(skipDuration));
            }
        }
    }
}
