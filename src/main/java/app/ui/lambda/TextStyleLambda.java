/*
 * Defers one call to androidx.window.layout.a_2.a with a stored text, TextStyle, modifier, long
 * color, boolean and count. When invoked with a Composer, it forwards those six values unchanged,
 * then the composer, the stored changed mask with bit 0 set through updateChangedFlags, and the
 * defaults mask. The int given to invoke is only unboxed.
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifiers.Modifier2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.dispatch5.TextStyle;

public final class TextStyleLambda implements Function2 {
    public final String text;
    public final TextStyle textStyle;
    public final Modifier2 modifier;
    public final long color;
    public final boolean flag;
    /**
     * Passed through as-is; no range is checked here.
     */
    public final int count;
    public final int changed;
    public final int defaults;

    /**
     * Parameters map in order: j to color, z to flag, i to count, i2 to changed, i3 to defaults.
     */
    public TextStyleLambda(String str, TextStyle textStyle, Modifier2 modifier, long j, boolean z, int i, int i2, int i3) {
        this.text = str;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.color = j;
        this.flag = z;
        this.count = i;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Example: changed 2 and defaults 8 give updateChangedFlags(3) and 8.
        androidx.window.layout.a_2.a(this.text, this.textStyle, this.modifier, this.color, this.flag, this.count, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
