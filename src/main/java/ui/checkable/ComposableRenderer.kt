package ui.checkable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import passcode2.ClickAction

/**
 * A UI model that draws itself; clicks inside it reach the screen through [render]'s onAction.
 */
interface ComposableRenderer {
    @Composable
    fun render(onAction: (ClickAction) -> Unit, modifier: Modifier)
}
