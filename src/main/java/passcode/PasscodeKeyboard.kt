/*
 * Describes the passcode keyboard as data: whether keys, the fingerprint button and backspace are
 * usable, plus their handlers. Rendering passes it with the action callback and modifier to
 * PasscodeKeyboardView.
 */
package passcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

data class PasscodeKeyboard(
    val isClickable: Boolean,
    val isFingerprintButtonVisible: Boolean,
    val isBackspaceButtonClickable: Boolean,
    val clickNumberButton: (Int) -> Unit,
    val clickFingerprintButton: ClickAction,
    val clickBackspaceButton: ClickAction,
) : ComposableRenderer {
    @Composable
    override fun render(
        onAction: (action: Any) -> Unit,
        modifier: Modifier,
    ) {
        PasscodeKeyboardView(this, onAction, modifier)
    }
}
