/*
 * Renderer state holding the list of intro pages; Content hands itself, the action callback and
 * the modifier to ChipList to draw them.
 */
package app.intro.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import app.intro.ui.list.ChipList
import ui.checkable.ComposableRenderer

@Immutable
data class Visible(
    val list: List<IntroPage>,
) : ComposableRenderer {
    @Composable
    override fun Content(
        onAction: (Any) -> Unit,
        modifier: Modifier,
    ) {
        ChipList(this, onAction, modifier)
    }
}
