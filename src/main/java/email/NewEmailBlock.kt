/*
 * Carries the new-email form's error, text, US-residence error flag and partner-code label, and
 * renders by handing itself, onAction and modifier to NewEmailForm.
 */
package email

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.util.NewEmailForm
import ui.checkable.ComposableRenderer
import app.theme5.Labeled
import app.theme5.ResourceText

data class NewEmailBlock(
    val error: Labeled?,
    val email: String,
    val isUsResidenceError: Boolean,
    val partnerCodeButtonLabel: ResourceText
) : ComposableRenderer {
    @Composable
    override fun render(onAction: (Any) -> Unit, modifier: Modifier) {
        NewEmailForm(this, onAction, modifier)
    }
}
