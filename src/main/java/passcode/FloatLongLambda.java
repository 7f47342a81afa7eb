/*
 * Replays a sized, colored composable as a two-argument function on a Composer and an Integer; the
 * third constructor argument is ignored. Kind 0 draws AccountComposables.StatusDot and every other
 * kind draws AppUiUtils.Spacer, both with the stored size and color.
 */
package passcode;

import accounts.AccountComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.reflect.AppUiUtils;

public final class FloatLongLambda implements Function2 {
    public final int kind;
    public final float size;
    public final long color;

    public FloatLongLambda(float size, long color, int unused, int kind) {
        this.kind = kind;
        this.size = size;
        this.color = color;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer)o;
        ((Integer)o1).getClass();
        switch (kind) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    AccountComposables.StatusDot(size, color, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Kind 0 passes 1 to updateChangedFlags, but this branch passes the fixed
                    // constant 7; neither depends on instance state.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                    AppUiUtils.Spacer(size, color, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
