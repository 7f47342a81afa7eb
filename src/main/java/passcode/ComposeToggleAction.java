/*
 * Restart callback with two shapes, each fixed by the constructor that built it. Kind 0 redraws
 * PasscodeContent.iconButton with a Function0 toggle, and kind 1 redraws
 * app.order.ThemeComposables.ThemedContent with a p1.b_2 value. Between the two kinds, the flags
 * and changes fields swap roles.
 */
package passcode;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeToggleAction implements Function2 {
    public final int kind;
    public final int flags;
    public final boolean checked;
    /**
     * The field is typed as kotlin.Function so that either callback type fits; each branch casts
     * it back to the type its own constructor took.
     */
    public final Function onToggle;
    public final int changes;

    public ComposeToggleAction(int flags, int changes, Function0 onToggle, boolean checked) {
        this.kind = 0;
        this.flags = flags;
        this.checked = checked;
        this.onToggle = onToggle;
        this.changes = changes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Function0 onToggle = (Function0) this.onToggle;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For kind 0, changes is the value that gets the low bit and becomes the changed
                // mask, while flags is passed through as the first argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changes | 1);
                PasscodeContent.iconButton(flags, changed, composer, onToggle, checked);
                return Unit.INSTANCE;
            }
            default: {
                p1.b_2 onToggle = (p1.b_2) this.onToggle;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For kind 1 the roles swap: flags becomes the changed mask, and changes is passed
                // through unaltered as the last argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                app.order.ThemeComposables.ThemedContent(checked, onToggle, composer, changed, changes);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the kind 1 form, which invoke routes to ThemedContent.
     */
    public ComposeToggleAction(boolean checked, p1.b_2 onToggle, int flags, int changes) {
        this.kind = 1;
        this.checked = checked;
        this.onToggle = onToggle;
        this.flags = flags;
        this.changes = changes;
    }
}
