/*
 * Top bar content that holds the current query and a back action, which defaults to
 * BackButtonClicked, and renders through ComposeUtils.ActionButton with the callback.
 */
package app.currency

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

internal data class TopBarSearchTitleContentModel(
    val query: String,
    val backButtonAction: ClickAction = BackButtonClicked,
) : ComposableRenderer {

    @Composable
    override fun render(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier,
    ) {
        ComposeUtils.ActionButton(this, onAction)
    }
}
