/*
 * Drives playback from the auto-play flag. When auto-play is on and nothing is playing yet, it
 * suspends until the controller is ready, then marks playback as started. When auto-play is off
 * and stopOnEnd is set, it stops. Other combinations do nothing.
 */
package app.ui.lambda

import androidx.compose.runtime.MutableState
import app.dispatch.Callback
import app.dispatch.Priority
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.autoPlayCoroutine(
    autoPlay: Boolean,
    playerController: Callback,
    stopOnEnd: Boolean,
    onStop: () -> Unit,
    isPlaying: MutableState<Boolean>
) {
    if (autoPlay && !isPlaying.value) {
        playerController.awaitReady(Priority.Default)
        isPlaying.value = true
    } else if (!autoPlay && stopOnEnd) {
        onStop()
        playerController.setPlaying(false)
    }
}
