/*
 * Composable restart callback that draws the activation popup's expiration view. It captures the
 * dialog, amount, date and closable flag, and passes them on with the composer it is invoked with.
 */
package app.exd.activation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.miralio.features.exd.impl.presentation.popups.activation.views.ExdActivationPopupDialog;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivationPopupLambda implements Function2 {
    public final ExdActivationPopupDialog dialog;
    public final double amount;
    public final Date date;
    public final boolean closable;

    /**
     * The trailing int parameter is not stored.
     */
    public ActivationPopupLambda(ExdActivationPopupDialog dialog, double amount, Date date, boolean closable, int i) {
        this.dialog = dialog;
        this.amount = amount;
        this.date = date;
        this.closable = closable;
    }

    @Override
    public final Object invoke(Object composer, Object imePadding) {
        Composer currentComposer = (Composer) composer;
        ((Number) imePadding).intValue();
        // Flags are built from the fixed value 1, so no flags saved from an earlier composition
        // carry over.
        this.dialog.showExpiration(this.amount, this.date, this.closable, currentComposer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
