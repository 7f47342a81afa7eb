/*
 * Wraps a tier label composable as a two-argument function that takes a Composer and an Integer,
 * so it can be invoked later with the stored model, modifier and flags. The kind field picks which
 * of two AldaRioContent labels is drawn.
 */
package app.loyalty.tiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.account.events.TierUiModel;

import modifier.Modifier2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableRelay implements Function2 {
    public final int kind;
    public final TierUiModel presenter;
    public final Modifier2 state;
    public final int flags;

    public ComposableRelay(TierUiModel presenter, Modifier2 state, int flags, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer)o;
        ((Integer)o1).getClass();
        // The Integer argument is only cast and checked: null or a non-Integer throws, and its
        // value is not used. Kind 0 draws ActiveUntilLabel and every other kind draws
        // TierStatusLabel, both with bit 0 of the stored flags set before updateChangedFlags.
        switch (kind) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    AldaRioContent.ActiveUntilLabel(presenter, state, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    AldaRioContent.TierStatusLabel(presenter, state, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
