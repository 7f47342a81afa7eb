/*
 * Holds the three authentication button models and draws them by handing itself, the modifier and
 * the action callback to AuthButtons, which gets the whole model at once rather than each button
 * separately.
 */
package app.auth.entry

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.config5.AuthButtons
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

internal data class ButtonsAreaModel(
    val signUpButton: AuthButtonModel,
    val signInButton: AuthButtonModel,
    val googleButton: AuthButtonModel,
) : ComposableRenderer {

    @Composable
    override fun Content(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier,
    ) {
        AuthButtons(
            buttonsAreaModel = this,
            modifier = modifier,
            onAction = onAction,
        )
    }
}
