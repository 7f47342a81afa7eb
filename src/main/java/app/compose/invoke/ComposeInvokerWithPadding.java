/*
 * Recompose callback for ArrowTooltipContent. It captures two callbacks, two animated floats, the
 * screen bounds, the content lambda, the modifier, the colour and the changed flags, then replays
 * the call with the Composer that Compose passes in. Unlike ComposeInvoker, it passes no
 * default-argument mask, and the Integer argument's value is ignored.
 */
package app.compose.invoke;

import geometry.ScreenBounds;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.tasks.AnimatedFloat;

import modifier.UiModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokerWithPadding implements Function2 {

    public final Function0 onStart;
    public final Function0 onEnd;
    public final AnimatedFloat shape;
    public final AnimatedFloat border;
    public final ScreenBounds content;
    public final ComposableLambda lambda;
    public final UiModifier modifier;
    public final long color;
    public final int changed;

    public ComposeInvokerWithPadding(Function0 function0, Function0 function02, AnimatedFloat animatedFloat, AnimatedFloat animatedFloat2, ScreenBounds screenBounds, ComposableLambda composableLambda, UiModifier uiModifier, long j, int i) {
        this.onStart = function0;
        this.onEnd = function02;
        this.shape = animatedFloat;
        this.border = animatedFloat2;
        this.content = screenBounds;
        this.lambda = composableLambda;
        this.modifier = uiModifier;
        this.color = j;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments are forwarded in constructor order; changed gets its lowest bit set and is
        // normalised by updateChangedFlags.
        ArrowTooltipKt.ArrowTooltipContent(this.onStart, this.onEnd, this.shape, this.border, this.content, this.lambda, this.modifier, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
