/*
 * Renderer state that draws nothing: render ignores both the action callback and the modifier, so
 * it adds nothing to the composition.
 */
package app.intro.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

@Immutable
data object Hidden : ComposableRenderer {
    @Composable
    override fun render(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier,
    ) {
    }
}
