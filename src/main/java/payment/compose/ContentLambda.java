/*
 * A Compose Function2 that calls AppUtils.TooltipPopup again with the Composer it receives. The
 * callback, enabled flag, dismiss action and delay it passes were captured at construction. It
 * returns Unit and does not use its second argument.
 */
package payment.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dispatch.Callback;

import app.compose5.AppUtils;

public final class ContentLambda implements Function2 {
    public final Callback callback;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final long delayMillis;
    public final int changed;

    public ContentLambda(final Callback callback, final boolean enabled, final Function0 onDismiss, final long delayMillis, final int changed) {
        this.callback = callback;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.delayMillis = delayMillis;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlags) {
        // Sets bit 0 of the captured change flags and passes the result through
        // updateChangedFlags, so TooltipPopup receives the adjusted flags rather than the raw
        // ones.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        AppUtils.TooltipPopup(this.callback, this.enabled, this.onDismiss, this.delayMillis, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
