/*
 * Re-runs CheckboxKt.checkbox with the arguments captured at construction, as a Compose function
 * of a Composer and an int.
 */
package ui.checkbox;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.modifier.Modifier2;

public final class CheckboxInvoker implements Function2 {
    public final boolean enabled;
    public final Modifier2 modifier;
    public final boolean checked;
    public final Function0 onClick;
    /**
     * Compose changed-flag bits from the original call, reused on every restart.
     */
    public final int changedFlags;

    public CheckboxInvoker(boolean enabled, Modifier2 modifier, boolean checked, Function0 onClick, int changedFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.checked = checked;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the captured flags, then lets Compose's updateChangedFlags
        // rewrite them for the restarted call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CheckboxKt.checkbox(this.enabled, this.modifier, this.checked, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
