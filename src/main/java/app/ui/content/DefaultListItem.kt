/*
 * Holds one list row's key, content renderer, optional lead and trail slots and optional click
 * action, and renders the row by passing the whole item to ActionListItem.
 */
package app.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import common.ActionListItem
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

public data class DefaultListItem(
    override val key: String,
    val content: ComposableRenderer,
    val leadSlot: ComposableRenderer?,
    val trailSlot: ComposableRenderer?,
    val clickAction: ClickAction?
    ) : ComposableBlock {

    @Composable
    override fun render(onAction: (ClickAction) -> Unit, modifier: Modifier) {
        ActionListItem(item = this, onAction = onAction, modifier = modifier)
    }
}
