/*
 * Draws a tinted icon through ComposeHelpers.TintedIcon, using a fixed resource id and color, each
 * time it is invoked with a composer.
 */
package app.flow.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import order.ComposeHelpers;

public final class SpinnerLambda implements Function2 {
    public final int iconRes;
    public final long contentColor;

    public SpinnerLambda(int iconRes, int padding, long contentColor) {
        this.iconRes = iconRes;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.o_2 $composer = (h1.o_2) object;
        ((Number) object2).intValue();
        // The mask is built from the constant 1, independent of the incoming int.
        int $changed = h1.b_2.E(1);
        ComposeHelpers.TintedIcon(this.iconRes, this.contentColor, $composer, $changed);
        return Unit.INSTANCE;
    }
}
