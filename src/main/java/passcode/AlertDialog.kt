/*
 * Describes an alert dialog as data: a title, a message, a required primary button, an optional
 * secondary button and a dismiss action that defaults to DefaultClickAction. Rendering hands the
 * whole instance and the action callback to AlertDialogView.
 */
package passcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dialog.AlertDialogView
import app.theme5.ResourceText
import textbutton.TextButton2
import passcode2.ClickAction
import ui.checkable.ComposableRenderer
import ui.checkable.DefaultClickAction

data class AlertDialog(
    val title: ResourceText,
    val message: ResourceText,
    val primaryButton: TextButton2,
    val secondaryButton: TextButton2? = null,
    val dismiss: ClickAction = DefaultClickAction,
) : ComposableRenderer {
    @Composable
    override fun render(
        onAction: (action: Any) -> Unit,
        modifier: Modifier,
    ) {
        AlertDialogView(this, onAction)
    }
}
