/*
 * Adapts an MfpWidget to the ComposableRenderer interface, rendering it through an embedded
 * Compose view with the given modifier.
 */
package app.widget

import androidx.compose.runtime.Composable
import app.compose5.AbstractValueDecoder
import app.flow.emit3.MfpWidget
import app.ui4.Modifier
import ui.checkable.ComposableRenderer

data class WebWidget(val widget: MfpWidget) : ComposableRenderer {
    @Composable
    override fun Content(onAction: (Any) -> Unit, modifier: Modifier) {
        AbstractValueDecoder.embedComposeView(this, modifier)
    }
}
