/*
 * Captures every argument of FontCollector.renderSlider and repeats the call each time it is
 * invoked with a composer. The stored changed word is forwarded with its lowest bit set.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderLambda implements Function2 {
    public final Scope2 $state;
    public final t1.r_2 $modifier;
    public final float $progress;
    public final a2.s0_2 $shape;
    public final long $trackColor;
    public final long $color;
    public final float $strokeWidth;
    public final float $gap;
    public final p1.b_2 $content;
    public final int $$changed;

    /**
     * All parameters are stored as given; changed is the only one altered later, in invoke.
     */
    public SliderLambda(Scope2 state, t1.r_2 modifier, float progress, a2.s0_2 shape, long trackColor, long color, float strokeWidth, float gap, p1.b_2 content, int changed) {
        this.$state = state;
        this.$modifier = modifier;
        this.$progress = progress;
        this.$shape = shape;
        this.$trackColor = trackColor;
        this.$color = color;
        this.$strokeWidth = strokeWidth;
        this.$gap = gap;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        h1.o_2 composer = (h1.o_2) composerObject;
        ((Integer) changedObject).intValue();
        // Setting bit 0 means a stored 0 is forwarded as 1 and a stored 8 as 9, before h1.b_2.E is
        // applied.
        int changedFlags = h1.b_2.E(this.$$changed | 1);
        FontCollector.renderSlider(this.$state, this.$modifier, this.$progress, this.$shape, this.$trackColor, this.$color, this.$strokeWidth, this.$gap, this.$content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
