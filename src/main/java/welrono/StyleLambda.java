/*
 * Replays one of two row composables as a two-argument function on a Composer and an Integer,
 * built from a stored id and two ResourceText values.
 */
package welrono;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import account.query.ComposeUtils;

import app.result.UiHelpers;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.theme5.ResourceText;

/**
 * Kind 0 renders WelroNoItem and every other kind renders FeatureRow. Both get id and the
 * two ResourceText values.
 */
public final class StyleLambda implements Function2 {
    public final int kind;
    public final int id;
    public final ResourceText first;
    public final ResourceText second;

    /**
     * The fourth int argument is ignored.
     */
    public StyleLambda(int id, ResourceText first, ResourceText second, int unused, int kind) {
        this.kind = kind;
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer)o;
        ((Integer)o1).getClass();
        switch (kind) {
            case 0:
                {
                    // Both branches pass the same fixed constant, 3073, to updateChangedFlags, so
                    // the changed flags never depend on a stored field. The Integer argument is
                    // only cast and checked for null.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                    ComposeUtils.WelroNoItem(id, first, second, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                    UiHelpers.FeatureRow(id, first, second, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
