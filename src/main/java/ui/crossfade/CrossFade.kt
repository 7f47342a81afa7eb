/*
 * Wraps another renderer under a key. It renders through AnimatedMessageHost, passing itself, the
 * action callback and the modifier, so the host gets both the key and the inner content.
 */
package ui.crossfade

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.order.AnimatedMessageHost
import ui.checkable.ComposableRenderer

data class CrossFade(
    val key: String,
    val content: ComposableRenderer,
) : ComposableRenderer {

    @Composable
    override fun Content(
        onAction: (Action) -> Unit,
        modifier: Modifier
    ) {
        AnimatedMessageHost(this, onAction, modifier)
    }
}
