/*
 * Draws a single icon control from a resource id, a click callback and an enabled flag. Variant 0
 * sends them to AppUiUtils.ModeToggle and any other variant to ComposeUtilsKt.ActionButton, both
 * with the same arguments in the same order.
 */
package app.flow.coroutines;

import app.buffer.ComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.reflect.AppUiUtils;

public final class IconToggleLambda implements Function2 {
    public final int variant;
    public final int iconRes;
    public final boolean enabled;
    public final Function0 onClick;

    public IconToggleLambda(int iconRes, boolean enabled, Function0 onClick, int flags, int variant) {
        this.variant = variant;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // variant 0 renders the toggle, any other variant the action button
        switch (this.variant) {
            case 0:
                {
                    h1.o_2 $composer = (h1.o_2) obj;
                    ((Number) obj2).intValue();
                    // The mask is built from the constant 1 rather than from a stored or incoming
                    // value, so every call passes the same mask.
                    int $changed = h1.b_2.E(1);
                    AppUiUtils.ModeToggle(this.iconRes, $changed, $composer, this.onClick, this.enabled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    h1.o_2 $composer = (h1.o_2) obj;
                    ((Number) obj2).intValue();
                    int $changed = h1.b_2.E(1);
                    // Takes the same arguments as the toggle branch; only the drawing function
                    // differs.
                    ComposeUtilsKt.ActionButton(this.iconRes, $changed, $composer, this.onClick, this.enabled);
                    return Unit.INSTANCE;
                }
        }
    }
}
