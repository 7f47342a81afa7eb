/*
 * Compose content lambda that holds the arguments for ComposeUtilsKt.IconTextButton and passes
 * them on each time invoke runs.
 */
package ui.composables;

import app.buffer.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ApplyChangesAction implements Function2 {
    public final boolean enabled;
    public final int titleRes;
    public final int flags;
    public final Modifier state;
    public final Function0 onDismiss;
    public final int mode;

    public ApplyChangesAction(int i, Modifier modifier2, boolean z, Function0 function0, int i2, int i3) {
        // Nothing switches on mode here; it goes unchanged as IconTextButton's first argument.
        this.mode = i;
        this.state = modifier2;
        this.enabled = z;
        this.onDismiss = function0;
        this.titleRes = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of titleRes is set before h1.b_2.E, so 4 becomes 5; flags goes through unchanged
        // as the last argument.
        int iE = h1.b_2.E(titleRes | 1);
        ComposeUtilsKt.IconTextButton(mode, state, enabled, onDismiss, p0, iE, flags);
        return Unit.INSTANCE;
    }
}
