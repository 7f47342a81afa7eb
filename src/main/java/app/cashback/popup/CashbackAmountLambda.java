package app.cashback.popup;

import app.sync2.Composer;

import app.sync2.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.reflect.AppUiUtils;

public final class CashbackAmountLambda implements Function2 {
    public final double $amount;

    /**
     * The int argument is not stored; only the amount is kept.
     */
    public CashbackAmountLambda(double d, int i) {
        this.$amount = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ComposeHelpers.updateChangedFlags(1);
        AppUiUtils.CashbackInfo(this.$amount, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
