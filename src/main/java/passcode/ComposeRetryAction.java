/*
 * Restart callback for the passcode keypad: when Compose calls it again, it passes the stored
 * owner, onClick, modifier and flags either to PasscodeKeyboard.render when kind is 0 or to
 * PasscodeContent.keypad for any other kind, and returns Unit.
 */
package passcode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRetryAction implements Function2 {
    public final int kind;
    public final PasscodeKeyboard owner;
    public final Function1 onClick;
    public final Modifier modifier;
    public final int flags;

    public ComposeRetryAction(PasscodeKeyboard owner, Function1 onClick, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed argument is unboxed and then dropped; the flags captured at
        // construction are what reach the restarted call.
        switch (kind) {
            case 0: {
                // The low bit is ORed into the stored flags before updateChangedFlags turns them
                // into the mask for the re-run call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                owner.render(changed, composer, onClick, modifier);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PasscodeContent.keypad(owner, onClick, modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
