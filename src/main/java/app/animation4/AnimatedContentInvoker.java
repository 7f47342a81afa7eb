/*
 * Packages one call to AbstractValueDecoder.showHighlightTooltip as a Compose Function2. The
 * constructor captures the tooltip spec, modifier, x and y coordinates, progress and changed mask.
 * invoke then takes a Composer, derives fresh changed flags from the captured mask and replays the
 * call with the captured values.
 */
package app.animation4;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose5.AbstractValueDecoder;

import androidx.compose.ui.Modifier;

import ui.tooltip.TooltipAnimationSpec;

public final class AnimatedContentInvoker implements Function2 {

    public final TooltipAnimationSpec spec;

    public final Modifier modifier;

    public final float x;

    public final float y;

    public final float progress;

    public final int changed;

    public AnimatedContentInvoker(TooltipAnimationSpec spec, Modifier modifier, float x, float y, float progress, int changed) {
        this.spec = spec;
        this.modifier = modifier;
        this.x = x;
        this.y = y;
        this.progress = progress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an Composer and p2 a non-null Integer, or a cast throws; p2's value is never read.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is ORed into the captured mask before Compose's updateChangedFlags adjusts it, so
        // a mask of 0b110 enters as 0b111.
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AbstractValueDecoder.showHighlightTooltip(spec, modifier, x, y, progress, composer, newChanged);
        return Unit.INSTANCE;
    }
}
