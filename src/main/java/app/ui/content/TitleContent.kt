package app.ui.content

import androidx.compose.runtime.Composable
import app.theme5.Labeled
import app.ui.common.UiUtils
import app.ui.modifier.Modifier2
import ui.checkable.ComposableRenderer

data class TitleContent(val title: Labeled): ComposableRenderer {
    @Composable
    override fun render(onAction: (Any?) -> Unit, modifier: Modifier2) {
        // onAction is not used here; only this item and the modifier reach TextListItem.
        UiUtils.TextListItem(
            item = this,
            modifier = modifier
        )
    }
}
