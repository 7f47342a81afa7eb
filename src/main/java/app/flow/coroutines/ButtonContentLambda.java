/*
 * Holds the arguments of one ContentLayouts.showButton call and replays that call each time it is
 * invoked with a composer, returning Unit. Every field is final and set once in the constructor,
 * so each replay passes the same theme, colors, shape, sizing, spacing, content and defaults.
 */
package app.flow.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final t1.r_2 theme;
    public final t1.r_2 colorScheme;
    public final g0.h_2 shape;
    public final t1.d_2 sizing;
    public final long spacing;
    public final p1.b_2 content;
    public final int changed;
    public final int defaults;

    public ButtonContentLambda(t1.r_2 theme, t1.r_2 colorScheme, g0.h_2 shape, t1.d_2 sizing, long spacing, p1.b_2 content, int $changed, int defaults) {
        this.theme = theme;
        this.colorScheme = colorScheme;
        this.shape = shape;
        this.sizing = sizing;
        this.spacing = spacing;
        this.content = content;
        this.changed = $changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.o_2 $composer = (h1.o_2) object;
        ((Number) object2).intValue();
        // The int passed to invoke is ignored. The stored changed mask gets its lowest bit set
        // before it goes to h1.b_2.E, so a stored 4 becomes 5.
        int $changed = h1.b_2.E(this.changed | 1);
        ContentLayouts.showButton(this.theme, this.colorScheme, this.shape, this.sizing, this.spacing, this.content, $composer, $changed, this.defaults);
        return Unit.INSTANCE;
    }
}
