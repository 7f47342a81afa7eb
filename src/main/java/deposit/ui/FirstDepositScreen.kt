/*
 * Describes the first-deposit screen as a data class that holds a top bar and renders through
 * FirstDepositContent.
 */
package deposit.ui

import androidx.compose.runtime.Composable
import app.config5.createDialogModel
import app.result.FirstDepositContent
import app.ui.util2.createCloseAction
import topbar.TopBarModel
import androidx.compose.ui.Modifier
import ui.checkable.ComposableRenderer
import app.theme5.TopBarStyle

/**
 * By default the top bar uses the default style, with a close action created from
 * FirstDepositTopBar.title.
 */
data class FirstDepositScreen(
    val topBar: TopBarModel = createDialogModel(
        TopBarStyle.Default,
        action = FirstDepositTopBar.title.createCloseAction(),
    ),
) : ComposableRenderer {

    @Composable
    override fun Content(onAction: (Any?) -> Unit, modifier: Modifier) {
        // Passes the screen itself as the renderer, along with the caller's callback and modifier.
        FirstDepositContent(
            renderer = this,
            onAction = onAction,
            modifier = modifier,
        )
    }
}
