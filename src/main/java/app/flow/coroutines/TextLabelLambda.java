/*
 * Replays one SensitiveText.renderText call each time it is invoked with a composer, returning
 * Unit. The call uses a stored label, style, modifier, color, line limit and defaults mask.
 */
package app.flow.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelLambda implements Function2 {
    public final String label;
    public final d3.u0_2 style;
    public final t1.r_2 modifier;
    public final long color;
    public final int maxLines;
    public final int changed;
    public final int defaults;

    public TextLabelLambda(String label, d3.u0_2 style, t1.r_2 modifier, long color, int maxLines, int $changed, int defaults) {
        this.label = label;
        this.style = style;
        this.modifier = modifier;
        this.color = color;
        this.maxLines = maxLines;
        this.changed = $changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.o_2 $composer = (h1.o_2) object;
        ((Number) object2).intValue();
        // Only the stored mask is used, with bit 0 set, so 16 becomes 17. The defaults value is
        // forwarded as stored.
        int $changed = h1.b_2.E(this.changed | 1);
        SensitiveText.renderText(this.label, this.style, this.modifier, this.color, this.maxLines, $composer, $changed, this.defaults);
        return Unit.INSTANCE;
    }
}
