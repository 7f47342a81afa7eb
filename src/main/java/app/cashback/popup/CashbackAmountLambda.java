/*
 * Composable callback that renders the cashback info view for the amount captured at construction.
 */
package app.cashback.popup;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.reflect.AppUiUtils;

public final class CashbackAmountLambda implements Function2 {
    public final double $amount;

    public CashbackAmountLambda(double d, int i) {
        this.$amount = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed-flags argument is computed from the constant 1 through updateChangedFlags
        // rather than taken from the second invoke argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AppUiUtils.CashbackInfo(this.$amount, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
