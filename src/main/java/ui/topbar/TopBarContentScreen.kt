/*
 * Describes a screen made of a top bar, main content, an optional back action, overlays and a
 * background color. It draws itself by passing this whole description to a shared list-screen
 * helper.
 */
package ui.topbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.util.AppHelpers
import app.theme6.BackgroundColors
import app.theme6.ColorRef
import passcode2.ClickAction
import ui.checkable.ComposableRenderer
import topbar.TopBarModel

data class TopBarContentScreen(
    val topBar: TopBarModel,
    val content: ComposableRenderer,
    val backAction: ClickAction?,
    val useImePadding: Boolean = false,
    val overlays: List<ComposableRenderer> = emptyList(),
    val backgroundColor: ColorRef = BackgroundColors.paper,
) : ComposableRenderer {

    /**
     * Always true, and declared in the body rather than the constructor, so equals and copy ignore
     * it.
     */
    val isTopBarExpanded: Boolean = true

    @Composable
    override fun Content(onAction: (ClickAction) -> Unit, modifier: Modifier) {
        AppHelpers.ListScreenContent(this, onAction, modifier)
    }
}
