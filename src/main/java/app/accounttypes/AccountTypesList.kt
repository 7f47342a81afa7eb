/*
 * Renders the list of account-type models through AccountTypesPager in a restartable group. The
 * group is skipped when onAction, modifier and the list are all reported unchanged. The class
 * declares no equals, so the composer's check on this compares instances by identity.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.accounttypes

import app.buffer.AccountTypesPager
import ui.checkable.ComposableRenderer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class AccountTypesList(val accountTypeModels: List<AccountTypeModel>) : ComposableRenderer {
   override fun render(
      changed: Int,
      composer: Composer,
      onAction: (Any?) -> Unit,
      modifier: Modifier,
   ) {
      val composerImpl = composer as Composer
      composerImpl.startRestartGroup(580710451)
      var dirty = if ((changed and 6) == 0) {
         (if (composerImpl.changedInstance(onAction)) 4 else 2) or changed
      } else {
         changed
      }

      if ((changed and 48) == 0) {
         dirty =
            dirty or if (composerImpl.changed(modifier)) 32 else 16
      }

      if ((changed and 384) == 0) {
         dirty =
            dirty or if (composerImpl.changed(this)) 256 else 128
      }

      // 147 covers bit 0 and the 'same' bits of all three slots (2, 16, 128). Any changed slot
      // clears its 'same' bit, and then the body runs.
      if (composerImpl.shouldExecute((dirty and 147) != 146, dirty and 1)) {
         // shl 3 moves onAction from slot 0 to slot 1 (mask 112) and the modifier from slot 1 to
         // slot 2 (mask 896). shr 6 moves the list down to slot 0. For example, onAction changed
         // (4) becomes 32.
         val shifted = dirty shl 3
         AccountTypesPager(
            this, onAction, modifier, composerImpl,
            (shifted and 896) or (((dirty shr 6) and 14) or (shifted and 112))
         )
      } else {
         composerImpl.skipToGroupEnd()
      }

      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
         scope.updateScope(AccountTypesRecomposeAction(
            this, onAction, modifier, changed, 0
         ))
      }
   }
}
