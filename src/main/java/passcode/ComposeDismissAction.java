/*
 * Restart callback for a passcode composable: when Compose calls it again with a Composer, it
 * passes the stored owner, onDismiss, modifier and flags either to PasscodeScreen.Content when
 * kind is 0 or to a_2.m for any other kind, and returns Unit.
 */
package passcode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDismissAction implements Function2 {
    public final int kind;
    public final PasscodeScreen owner;
    public final Function1 onDismiss;
    public final Modifier modifier;
    public final int flags;

    public ComposeDismissAction(PasscodeScreen owner, Function1 onDismiss, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed value that Compose passes in is unboxed but not used; only the flags
        // captured at construction reach the restarted call.
        switch (kind) {
            case 0: {
                // ORing in 1 sets the low bit of the changed mask before updateChangedFlags
                // adjusts it for the re-run call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                owner.Content(changed, composer, onDismiss, modifier);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The arguments here come in a different order from Content: the owner comes first
                // and the changed mask comes last.
                android.support.v4.media.session.a_2.m(owner, onDismiss, modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
