/*
 * Composable restart callback that re-runs ScreenComposables.ActivationStartContent with the
 * captured title, amount, enabled state and the two callbacks. The composer comes from the caller,
 * and the saved flags are passed with bit 0 set.
 */
package app.exd.activation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.aboutapp.ScreenComposables;

public final class ComposeActionsLambda implements Function2 {
    public final String title;
    public final double amount;
    public final boolean enabled;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * Flags captured when the callback was created; bit 0 is added on each invocation.
     */
    public final int changedFlags;

    public ComposeActionsLambda(String title, double amount, boolean enabled, Function0 onConfirm, Function0 onDismiss, int i) {
        this.title = title;
        this.amount = amount;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object imePadding) {
        ((Number) imePadding).intValue();
        // For example, saved flags 4 reach updateChangedFlags as 5.
        ScreenComposables.ActivationStartContent(this.title, this.amount, this.enabled, this.onConfirm, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
