/*
 * Models a toggle's checked and enabled state with an optional action, enabled by default and with
 * no action, and renders through AppUtils.renderModelToggle with the callback and modifier.
 */
package app.ui.switches

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import passcode2.ClickAction
import ui.checkable.ComposableRenderer
import unnamed.AppUtils

data class Switch(
    val isChecked: Boolean,
    val isEnabled: Boolean = true,
    val switchAction: ClickAction? = null,
) : ComposableRenderer {

    @Composable
    override fun render(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier,
    ) {
        AppUtils.renderModelToggle(this, onAction, modifier)
    }
}
