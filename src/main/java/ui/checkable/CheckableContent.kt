/*
 * A renderer whose composable render has an empty body, so it emits no content for any action
 * callback or modifier.
 */
package ui.checkable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import passcode2.ClickAction

class CheckableContent<T : Any> : ComposableRenderer {
    @Composable
    override fun render(onAction: (ClickAction) -> Unit, modifier: Modifier) {}
}
