/*
 * Holds the passcode screen's state as an immutable value and renders it by driving the Composer
 * API directly. Content checks whether onAction, the modifier or the screen itself changed. It
 * skips the group when none did, and otherwise hands all three to a_2.m with the change flags
 * reordered. The restart scope calls Content again with the same onAction and modifier.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package passcode

import android.support.v4.media.session.a_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme5.Labeled
import app.theme5.ResourceText
import textbutton.TextButton2
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

/**
 * Data class for passcode screen composable.
 */
data class PasscodeScreen(
    val top: ComposableRenderer?,
    val label: ResourceText,
    val dots: PasscodeDots,
    val error: Labeled?,
    val keyboard: PasscodeKeyboard,
    val clickBack: ClickAction,
    val lorriNexButton: TextButton2?,
    val recoveryButton: TextButton2?,
    val overlay: ComposableRenderer?,
) : ComposableRenderer {
    override fun Content(
        composer: Composer,
        onAction: (Int) -> Unit,
        modifier: Modifier,
        changed: Int,
    ) {
        composer.startRestartGroup(-1882419066)
        var scopeChanged = changed
        // Each parameter is compared only when the caller left its bits of changed at zero;
        // otherwise the caller's bits are kept. For onAction, a new instance adds 4 and an
        // unchanged one adds 2.
        if (changed and 6 == 0) {
            scopeChanged = changed or (if (composer.changedInstance(onAction)) 4 else 2)
        }
        if (changed and 48 == 0) {
            scopeChanged = scopeChanged or (if (composer.changed(modifier)) 32 else 16)
        }
        if (changed and 384 == 0) {
            scopeChanged = scopeChanged or (if (composer.changed(this)) 256 else 128)
        }
        // When all three are unchanged, the masked value is 2 + 16 + 128 = 146, so only then may
        // the body be skipped. The flags argument passes the low bit through.
        if (!composer.shouldExecute(
                parametersChanged = scopeChanged and 147 != 146,
                flags = scopeChanged and 1
            )
        ) {
            composer.skipToGroupEnd()
        } else {
            // Change flags are remapped to the content function's parameter order (screen, onAction, modifier).
            a_2.m(this, onAction, modifier, composer, (scopeChanged shr 6 and 14) or (scopeChanged shl 3 and 112) or (scopeChanged shl 3 and 896))
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart lambda ORs 1 into changed, which sets the low bit that shouldExecute
            // receives as flags on the next run.
            endRestartGroup.updateScope { nextComposer, _ ->
                Content(nextComposer, onAction, modifier, changed or 1)
            }
        }
    }
}
