/*
 * Composable restart callback that re-runs ScreenComposables.ProgressHeader with a captured label
 * and amount. It passes the caller's composer and its saved flags with bit 0 set.
 */
package app.exd.activation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.aboutapp.ScreenComposables;

public final class ComposeLabelLambda implements Function2 {
    public final String label;
    public final double amount;
    public final int changedFlags;

    /**
     * Parameter order is label, flags, amount, so the int comes before the double here.
     */
    public ComposeLabelLambda(String label, int i, double amount) {
        this.label = label;
        this.amount = amount;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object imePadding) {
        ((Number) imePadding).intValue();
        // Saved flags 2 are passed to updateChangedFlags as 3, for example.
        ScreenComposables.ProgressHeader(this.label, this.amount, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
