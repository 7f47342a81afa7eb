/*
 * Captures the arguments of one ContentLayouts.showContent call and repeats that call each time it
 * is invoked with a composer, returning Unit. The constructor fixes all seven values, so every
 * replay uses the same shape, alignment, container color and content.
 */
package app.flow.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
    public final t1.r_2 theme;
    public final t1.r_2 colorScheme;
    public final g0.f_2 shape;
    public final t1.i_2 contentAlignment;
    public final long containerColor;
    public final p1.b_2 content;
    public final int changed;

    public CardContentLambda(t1.r_2 theme, t1.r_2 colorScheme, g0.f_2 shape, t1.i_2 contentAlignment, long containerColor, p1.b_2 content, int $changed) {
        this.theme = theme;
        this.colorScheme = colorScheme;
        this.shape = shape;
        this.contentAlignment = contentAlignment;
        this.containerColor = containerColor;
        this.content = content;
        this.changed = $changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.o_2 $composer = (h1.o_2) object;
        ((Number) object2).intValue();
        // Only the stored mask is used, with bit 0 forced on, so 0 becomes 1 and 6 becomes 7. The
        // second argument of invoke is read and discarded.
        int $changed = h1.b_2.E(this.changed | 1);
        ContentLayouts.showContent(this.theme, this.colorScheme, this.shape, this.contentAlignment, this.containerColor, this.content, $composer, $changed);
        return Unit.INSTANCE;
    }
}
