/*
 * Screen state with a loader flag and a top bar that defaults to a dialog model carrying a close
 * action; DEFAULT is the all-defaults instance. Content checks onAction, modifier and this against
 * the composer and skips when all three are unchanged. Otherwise it hands drawing to
 * ComposeUtils.WelroNoScreen, with its state bits moved to match that call's argument order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package welrono

import account.query.ComposeUtils
import app.theme5.ArgsFactory
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import toolbar.ToolbarActions
import topbar.TopBarModel
import ui.checkable.ComposableRenderer
import app.config5.UiSupport

data class WelroNoScreen(
    val isLoaderShown: Boolean = false,
    val topBar: TopBarModel = UiSupport.createDialogModel(
        ArgsFactory.emptyValue,
        ToolbarActions.createCloseAction(CloseAction.INSTANCE),
        4
    )
) : ComposableRenderer {

    companion object {
        val DEFAULT = WelroNoScreen()
    }

    override fun Content(changed: Int, composer: Composer, onAction: Function1<Any?, Unit>, modifier: Modifier) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1765112515)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changedInstance(onAction)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(this)) 256 else 128)
        }
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Each slot is 3 bits: this moves from bits 7-9 to 1-3, onAction from 1-3 to 4-6, and
            // modifier from 4-6 to 7-9. Example: dirty 146 (all unchanged) maps to 2|16|128, which
            // is 146 again.
            val shifted = dirty shl 3
            ComposeUtils.WelroNoScreen(
                this,
                onAction,
                modifier,
                composerImpl,
                (shifted and 0x380) or (((dirty shr 6) and 0xe) or (shifted and 0x70))
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(WelroNoRestartLambda(this, onAction, modifier, changed, 0))
        }
    }
}
