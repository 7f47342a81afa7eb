/*
 * Embeds a platform player view in Compose and lets it play only while allowed. The lifecycle
 * state is collected as Compose state, so a change of state, of the transitions flag or of
 * autoPlay recomposes and recomputes isPlaying. The factory from the composition local creates the
 * view once. The view is rebound with the video and that flag on each update and released when it
 * leaves composition.
 */
package app.ui.lambda

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.codec.withDefaultLayer
import app.exd.program.LocalTransitionsFinished
import app.factory5.LocalPlayerViewFactory
import app.model2.Video

@Composable
fun PlayerView(
    video: Video,
    modifier: Modifier = Modifier,
    autoPlay: Boolean = true,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val lifecycleState by lifecycle.currentStateFlow.collectAsState()
    val transitionsFinished = LocalTransitionsFinished.current
    val context = LocalContext.current
    // Playback needs all three conditions; for example, a paused screen below RESUMED stops
    // playback even when autoPlay is true.
    val isPlaying =
        autoPlay &&
            lifecycleState.isAtLeast(Lifecycle.State.RESUMED) &&
            transitionsFinished
    val playerViewFactory = LocalPlayerViewFactory.current
    Box(modifier) {
        AndroidView(
            factory = {
                playerViewFactory.create(context)
            },
            modifier = Modifier.withDefaultLayer().fillMaxSize(),
            onRelease = { it.release() },
            update = { it.bind(video, isPlaying) }
        )
    }
}
