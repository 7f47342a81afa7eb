/*
 * Wraps a single label as a renderable item; render passes the instance and modifier to a shared
 * text list-item composable.
 */
package app.ui.content

import androidx.compose.runtime.Composable
import app.theme5.Labeled
import app.ui.common.UiUtils
import androidx.compose.ui.Modifier
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

data class TitleContent(val title: Labeled): ComposableRenderer {
    @Composable
    override fun render(onAction: (ClickAction) -> Unit, modifier: Modifier) {
        UiUtils.TextListItem(
            item = this,
            modifier = modifier
        )
    }
}
