/*
 * Packages one call to AbstractValueDecoder.drawTooltipSurface as a Compose Function2. The
 * constructor captures the start coordinates, alpha, modifier, content lambda, the two
 * AnimatedFloat values and the changed mask. invoke takes a Composer, derives new flags and
 * replays the call with those captured values, passing the Composer in place.
 */
package app.animation4;

import app.tasks.AnimatedFloat;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose5.AbstractValueDecoder;

import androidx.compose.ui.Modifier;

public final class AnimatedTransitionInvoker implements Function2 {

    public final float startX;

    public final float startY;

    public final float alpha;

    public final Modifier modifier;

    public final Function0 content;

    public final AnimatedFloat scaleAnim;

    public final AnimatedFloat alphaAnim;

    public final int changed;

    public AnimatedTransitionInvoker(float startX, float startY, float alpha, Modifier modifier, Function0 content, AnimatedFloat scaleAnim, AnimatedFloat alphaAnim, int changed) {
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
        // p1 must be an Composer and p2 a non-null Integer, or a cast throws; p2's value is never read.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The captured mask with bit 0 set goes through h1.b_2.E, and whatever it returns becomes
        // the final flags argument below.
        int newChanged = h1.b_2.E(changed | 1);
        AbstractValueDecoder.drawTooltipSurface(startX, startY, alpha, modifier, content, this.scaleAnim, alphaAnim, composer, newChanged);
        return Unit.INSTANCE;
    }
}
