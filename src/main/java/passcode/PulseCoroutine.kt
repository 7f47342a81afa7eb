/*
 * Runs the dots' pulse animation in a coroutine. When the state is not pulsing, it parks every dot
 * at zero and returns. Otherwise it raises the dots one at a time until the scope is cancelled.
 */
package passcode

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PulseCoroutine(
    val state: PasscodeDots,
    val items: List<Animatable<Float, AnimationVector1D>>,
    val onAction: (Any) -> Unit,
) {
    suspend fun run(scope: CoroutineScope) {
        if (!state.isPulsing) {
            // Not pulsing: stop every dot and reset it to zero.
            for (animatable in items) {
                // These checks skip stop and snapTo for dots that are already idle at zero.
                if (animatable.isRunning) {
                    animatable.stop()
                }
                if (animatable.value != 0f) {
                    animatable.snapTo(0f)
                }
            }
            return
        }

        // Pulses the dots one after another, reporting each finished round.
        var index = 0
        while (scope.isActive) {
            // items must hold at least six animatables, because index cycles from 0 to 5.
            val animatable = items[index]
            animatable.animateTo(1f, tween(150, easing = FastOutSlowInEasing))
            // The fall back to zero runs in a child coroutine that is not awaited, so the next dot
            // starts rising while this one falls.
            scope.launch { animatable.animateTo(0f) }

            // Fires once per full round, after the sixth dot peaks.
            if (index == 5) {
                onAction(state.finishAnimation)
            }

            index += 1
            index %= 6
        }
    }
}
