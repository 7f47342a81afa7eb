/*
 * Composable content callback that draws an onboarding tooltip box. The constructor captures the
 * tooltip scope, two modifiers, width, height, gap, corner radius, shape slot and two flag ints.
 * invoke takes the Composer and a Number, recomputes the changed flags, forwards all captured
 * values to AppUtils.OnboardingTooltipBox and returns Unit.
 */
package app.ui4;

import app.compose5.AppUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.mapping2.b_2;
import androidx.compose.ui.Modifier;
import ui.tooltip.TooltipAnimationSpec;

public final class ContentLambda implements Function2 {
    public final TooltipAnimationSpec scope;
    public final Modifier primary;
    public final Modifier secondary;
    public final float width;
    public final float height;
    public final float padding;
    public final float radius;
    public final b_2 shape;
    /**
     * Changed mask captured at construction; invoke sets bit 0 on it before forwarding, so a
     * captured value of 4 becomes 5 before it reaches h1.b_2.E.
     */
    public final int changedFlags;
    /**
     * Passed unchanged as the last argument of OnboardingTooltipBox on every call.
     */
    public final int extraFlags;

    public ContentLambda(TooltipAnimationSpec onboardingTooltipScope, Modifier modifier, Modifier modifier2, float tooltipWidth, float tooltipHeight, float gap, float cornerRadius, b_2 shapeSlot, int changed, int defaults) {
        vi.a_2 top = vi.a_2.TOP;
        this.scope = onboardingTooltipScope;
        this.primary = modifier;
        this.secondary = modifier2;
        this.width = tooltipWidth;
        this.height = tooltipHeight;
        this.padding = gap;
        this.radius = cornerRadius;
        this.shape = shapeSlot;
        this.changedFlags = changed;
        this.extraFlags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        vi.a_2 top = vi.a_2.TOP;
        // The first argument must be an Composer and the second a Number, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming Number is not used here; only the captured mask, with bit 0 set, feeds the
        // flags passed on.
        int updatedFlags = h1.b_2.E(this.changedFlags | 1);
        AppUtils.OnboardingTooltipBox(this.scope, this.primary, this.secondary, this.width, this.height, this.padding, this.radius, this.shape, composer, updatedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
