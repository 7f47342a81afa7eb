/*
 * Pairs a label with an icon and renders by handing the whole instance, along with the action
 * callback, to a shared action-item composable.
 */
package app.ui.content

import account.query.ComposeUtils
import androidx.compose.runtime.Composable
import app.theme5.Labeled
import androidx.compose.ui.Modifier
import ui.checkable.ComposableRenderer
import ui.icons.Icon2

data class TextAndIconSlot(val text: Labeled, val icon: Icon2) : ComposableRenderer {

    @Composable
    override fun render(onAction: (Any?) -> Unit, modifier: Modifier) {
        ComposeUtils.ActionItem(
            item = this,
            onAction = onAction
        )
    }
}
