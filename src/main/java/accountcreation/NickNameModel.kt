/*
 * Keeps the nickname text for account creation and renders by passing itself and the caller's
 * modifier to NicknameSection.
 */
package accountcreation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme5.TextConstant
import app.util.NicknameSection
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

internal data class NickNameModel(
    val nickname: TextConstant
) : ComposableRenderer {

    @Composable
    override fun render(onAction: (ClickAction) -> Unit, modifier: Modifier) {
        NicknameSection(this, modifier)
    }
}
