/*
 * Sets up pointer input for a pressable element by passing three handlers to r2_2.d inside a
 * pointerInput scope. Both l0.l_2 handlers and the GestureSuspendLambda share pressInteraction and
 * enabled. The first handler also gets interactionSource, and the second gets onPress.
 */
package app.flow.coroutines;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.compose.lambdas.r2_2;

import app.sync2.b1_2;

import kotlin.Unit;

import m2.z_2;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final i2.a_2 interactionSource;
    public final b1_2 pressInteraction;
    public final b1_2 onPress;

    public PointerGestureHandler(boolean enabled, i2.a_2 interactionSource, b1_2 pressInteraction, b1_2 onPress) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.pressInteraction = pressInteraction;
        this.onPress = onPress;
    }

    @Override
    public final Object invoke(z_2 $this$pointerInput, kotlin.coroutines.Continuation $completion) {
        l0.l_2 firstHandler = new l0.l_2(this.enabled, this.interactionSource, this.pressInteraction, 2);
        GestureSuspendLambda suspendHandler = new GestureSuspendLambda(this.pressInteraction, null, this.enabled);
        l0.l_2 secondHandler = new l0.l_2(this.enabled, this.onPress, this.pressInteraction, 3);
        Object object = r2_2.d($this$pointerInput, firstHandler, suspendHandler, secondHandler, $completion, 1);
        // Follows the Kotlin suspend convention. If r2_2.d suspended, COROUTINE_SUSPENDED is
        // passed up so the caller is resumed later; any other result means the work finished, and
        // Unit is returned.
        return object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ?  object  : Unit.INSTANCE;
    }
}
