/*
 * Holds the email sign-up state and loader flag as a data class, and renders by passing itself,
 * the action callback and modifier to EmailSignUpForm.
 */
package email

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.util.EmailSignUpForm
import app.reflect.AppUiUtils
import ui.checkable.ComposableRenderer

data class EmailBlock(
    val emailState: AppUiUtils,
    val isLoaderVisible: Boolean
) : ComposableRenderer {
    @Composable
    override fun render(
        onAction: (Any) -> Unit,
        modifier: Modifier
    ) {
        EmailSignUpForm(this, onAction, modifier)
    }
}
