/*
 * Renders a list of tabs by handing itself, the click callback and the modifier to
 * PremierTabsContent.
 */
package app.ui.tabs2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

data class Tabs(val tabs: List<Tab>) : ComposableRenderer {
    @Composable
    override fun compose(onAction: (ClickAction) -> Unit, modifier: Modifier) {
        PremierTabsContent(this, onAction, modifier)
    }
}
