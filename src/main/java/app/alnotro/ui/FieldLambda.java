/*
 * Compose lambda that renders a top bar title from the captured text, weight, enabled flag and the
 * close and done callbacks, using the Composer from its first argument.
 */
package app.alnotro.ui;

import androidx.compose.runtime.Composer;
import app.sync2.RecomposeFlags;

import app.util.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FieldLambda implements Function2 {
    public final String s;
    public final float weight;
    public final boolean enabled;
    public final Function0 onClose;
    public final Function0 onDone;

    public FieldLambda(final String s, final float weight, final boolean enabled,
                       final Function0 onClose, final Function0 onDone, final int changed) {
        this.s = s;
        this.weight = weight;
        this.enabled = enabled;
        this.onClose = onClose;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer p0B = (Composer) p0;

        // The recompose flags are built from the constant 1 on every call. The second invoke
        // argument is not read, so this lambda never skips.
        ComposeHelpers.TopBarTitle(
                s, weight, enabled, onClose, onDone, p0B,
                RecomposeFlags.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
