package app.intro.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import ui.checkable.ComposableRenderer

/**
 * A single shared instance that draws nothing, whatever onAction or modifier is passed.
 */
@Immutable
data object Hidden : ComposableRenderer {
    @Composable
    override fun Content(
        onAction: (Any) -> Unit,
        modifier: Modifier,
    ) {
    }
}
