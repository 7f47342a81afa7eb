/*
 * Function2 that calls the ArrowTooltip composable again with captured arguments when Compose
 * recomposes that scope. It stores every parameter of the original call and passes them back
 * unchanged, except that the changed flags are recomputed. The Integer argument is unboxed but its
 * value is not used.
 */
package app.compose.invoke;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import modifier.UiModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import payment.PaymentLayout;

import ui.tooltip.TooltipAnimationSpec;

public final class ComposeInvoker implements Function2 {

    public final TooltipAnimationSpec anchor;
    public final PaymentLayout layout;
    public final long color;
    public final UiModifier modifier;
    public final float radius;
    public final ComposableLambda content;
    public final int changed;
    public final int defaultFlags;

    public ComposeInvoker(TooltipAnimationSpec tooltipAnimationSpec, PaymentLayout paymentLayout, long j, UiModifier uiModifier, float f, ComposableLambda composableLambda, int i, int i2) {
        this.anchor = tooltipAnimationSpec;
        this.layout = paymentLayout;
        this.color = j;
        this.modifier = uiModifier;
        this.radius = f;
        this.content = composableLambda;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored changed flags before they are normalised by
        // updateChangedFlags; the default mask is passed through unchanged.
        ArrowTooltipKt.ArrowTooltip(this.anchor, this.layout, this.color, this.modifier, this.radius, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
