package app.animation4;

import app.tasks.AnimatedFloat;

import app.sync2.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose5.AbstractValueDecoder;

import t1.r_2;

/**
 * Captures every argument of drawTooltipSurface so the call can be repeated later with identical
 * values, in the same order.
 */
public final class AnimatedTransitionInvoker implements Function2 {

    public final float startX;

    public final float startY;

    public final float alpha;

    public final r_2 modifier;

    public final Function0 content;

    public final AnimatedFloat scaleAnim;

    public final AnimatedFloat alphaAnim;

    public final int changed;

    public AnimatedTransitionInvoker(float startX, float startY, float alpha, r_2 modifier, Function0 content, AnimatedFloat scaleAnim, AnimatedFloat alphaAnim, int changed) {
        this.startX = startX;
        this.startY = startY;
        this.alpha = alpha;
        this.modifier = modifier;
        this.content = content;
        this.scaleAnim = scaleAnim;
        this.alphaAnim = alphaAnim;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an o_2 and p2 a non-null Integer, or a cast throws; p2's value is never read.
        o_2 composer = (o_2) p1;
        ((Integer) p2).getClass();
        // OR with 1 forces the lowest bit on, e.g. 6 becomes 7; the stored field keeps its
        // captured value.
        int newChanged = h1.b_2.E(changed | 1);
        AbstractValueDecoder.drawTooltipSurface(startX, startY, alpha, modifier, content, this.scaleAnim, alphaAnim, composer, newChanged);
        return Unit.INSTANCE;
    }
}
