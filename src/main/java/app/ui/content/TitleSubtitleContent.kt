/*
 * Holds a title and subtitle label pair and renders them by passing the instance and modifier to a
 * shared two-line list-item composable.
 */
package app.ui.content

import androidx.compose.runtime.Composable
import app.theme5.Labeled
import app.ui.common.UiUtils
import androidx.compose.ui.Modifier
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

data class TitleSubtitleContent(val title: Labeled, val subtitle: Labeled): ComposableRenderer {
    @Composable
    override fun render(onAction: (ClickAction) -> Unit, modifier: Modifier) {
        UiUtils.TwoLineListItem(
            item = this,
            modifier = modifier
        )
    }
}
