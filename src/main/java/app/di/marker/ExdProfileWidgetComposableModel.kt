/*
 * Turns a visibility flag into a ComposableRenderer that draws Screen.
 */
package app.di.marker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import exdonboarding.Screen
import ui.checkable.ComposableRenderer

data class ExdProfileWidgetComposableModel(val isVisible: Boolean) : ComposableRenderer {
    @Composable
    override fun render(onAction: (Any?) -> Unit, modifier: Modifier) {
        // Only isVisible is forwarded, and the second argument to Screen is null.
        Screen(isVisible, null)
    }
}
