/*
 * Contract for a suspend animation from initialValue to targetValue inside a ScrollScope, given a
 * Function1 block and resumed through a SnapContinuationC.
 */
package snapping;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.jvm.functions.Function1;

public interface AnchorAnimator {
    Object animateTo(ScrollScope scope, Float initialValue, Float targetValue, Function1 block, SnapContinuationC continuation);
}
