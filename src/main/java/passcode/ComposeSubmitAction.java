/*
 * Restart callback for two passcode buttons that share an enabled flag and an onSubmit action:
 * kind 0 redraws PasscodeContent.fingerprintButton and any other kind redraws
 * PasscodeContent.backspaceButton, both returning Unit.
 */
package passcode;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSubmitAction implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function0 onSubmit;

    /**
     * The first argument is not stored; only kind, onSubmit and enabled affect invoke.
     */
    public ComposeSubmitAction(int unused, int kind, Function0 onSubmit, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                // No flags are captured here, so the changed mask is built from 1 alone.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PasscodeContent.fingerprintButton(enabled, onSubmit, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PasscodeContent.backspaceButton(enabled, onSubmit, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
