/*
 * Composable button row for the not-supported alert. When ignored is true it emits a primary
 * change-account button that runs id and a secondary restore button that runs message. Otherwise
 * it emits a single primary open-account button that runs key. Both buttons in the first branch
 * share the medium size, and every label is read from string resources during composition.
 */
package drametra

import buttons.ButtonSize2
import buttons.ButtonType3
import com.miralio.android.pa.R
import composables.TripleFunction
import layouts.ButtonsScope
import runtime.ComposerHandle
import runtime.ComposerState
import app.compose5.AbstractValueDecoder
import account.query.UiUtils

class NotSupportedAlertButtons(
    val ignored: Boolean,
    val id: () -> Unit,
    val message: () -> Unit,
    val key: () -> Unit
) : TripleFunction<ButtonsScope, ComposerHandle, Int, Unit> {
    override fun invoke(scope: ButtonsScope, composer: ComposerHandle, changed: Int) {
        val state = composer as ComposerState
        // When shouldExecute returns false the whole body is skipped and the previous output is
        // kept through skipToGroupEnd.
        if (state.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            if (ignored) {
                // Each branch opens a group with its own key and closes it with end(false), so a
                // change of ignored swaps between two distinct groups.
                state.startGroup(1179825184)
                val modifier = androidx.compose.foundation.layout.c_2.r()
                val type = ButtonType3.PRIMARY
                val size = ButtonSize2.MEDIUM
                UiUtils.button(
                    AbstractValueDecoder.getString(state, R.string.mt4_not_supported_button_change_account),
                    modifier, false, false, size, type, 0, false, null, id, state, 221232, 0, 972
                )
                val restoreModifier = androidx.compose.foundation.layout.c_2.r()
                val restoreType = ButtonType3.SECONDARY
                UiUtils.button(
                    AbstractValueDecoder.getString(state, R.string.mt4_not_supported_button_restore),
                    restoreModifier, false, false, size, restoreType, 0, false, null, message, state, 221232, 0, 972
                )
                state.end(false)
            } else {
                state.startGroup(1180679947)
                val modifier = androidx.compose.foundation.layout.c_2.r()
                val type = ButtonType3.PRIMARY
                val size = ButtonSize2.MEDIUM
                UiUtils.button(
                    AbstractValueDecoder.getString(state, R.string.mt4_not_supported_button_open_account),
                    modifier, false, false, size, type, 0, false, null, key, state, 221232, 0, 972
                )
                state.end(false)
            }
        } else {
            state.skipToGroupEnd()
        }
    }
}
