package topbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

/**
 * Top bar of a screen model: the title slot, the leading (back or close) slot and the trailing
 * action buttons, each a renderer of its own.
 */
data class TopBarModel(
    val title: ComposableRenderer,
    val leadingAction: ComposableRenderer,
    val trailingActions: List<ComposableRenderer>,
) : ComposableRenderer {

    /**
     * One row in the layout of the uikit TopBar: the leading slot, the title taking the width
     * left, then the trailing actions in list order; all share one onAction.
     */
    @Composable
    override fun render(onAction: (ClickAction) -> Unit, modifier: Modifier) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingAction.render(onAction, Modifier)
            title.render(onAction, Modifier.weight(1f))
            for (action in trailingActions) {
                action.render(onAction, Modifier)
            }
        }
    }
}
