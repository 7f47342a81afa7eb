package app.compose.lambdas3;

import app.compose.util.AppHelpers;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeLambda implements Function2 {
    public final int $ParameterCount;
    public final long $color;
    public final long $disabledColor;
    public final int $disabledIconColor;
    public final Modifier $modifier;

    public ComposeLambda(int parameterCount, long color, long disabledColor, Modifier modifier, int disabledIconColor) {
        this.$ParameterCount = parameterCount;
        this.$color = color;
        this.$disabledColor = disabledColor;
        this.$modifier = modifier;
        this.$disabledIconColor = disabledIconColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // updateChangedFlags receives the stored value with bit 0 set; the changed argument passed
        // to invoke is never read.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$disabledIconColor | 1);
        // composer is cast to Composer, so any other non-null type throws ClassCastException here.
        AppHelpers.LoadingSpinner(this.$ParameterCount, this.$color, this.$disabledColor, this.$modifier, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
