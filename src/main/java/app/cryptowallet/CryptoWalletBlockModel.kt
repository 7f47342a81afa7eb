/*
 * A content block carrying a wallet amount, drawn by WalletSection in a restartable group that
 * skips when onAction and the block are reported unchanged. key is the same constant for every
 * instance, so equality depends only on amount.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.cryptowallet

import accountcreation.RecomposeAction
import app.buffer.WalletSection
import app.ui.content.ComposableBlock
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class CryptoWalletBlockModel(
   val amount: String,
) : ComposableBlock {
   override val key: String = "CryptoWalletBlock"

   override fun render(
      changed: Int,
      composer: Composer,
      onAction: (Any?) -> Unit,
      modifier: Modifier,
   ) {
      val composerImpl = composer as Composer
      composerImpl.startRestartGroup(1017178315)
      // Slot 0 is onAction (4 changed, 2 same). The modifier gets no slot and is not passed on to
      // WalletSection.
      var dirty = if ((changed and 6) == 0) {
         (if (composerImpl.changedInstance(onAction)) 4 else 2) or changed
      } else {
         changed
      }

      if ((changed and 384) == 0) {
         dirty =
            dirty or if (composerImpl.changed(this)) 256 else 128
      }

      // 131 is bit 0 plus the 'same' bits of slots 0 and 2. So 2 + 128 = 130 skips, while a
      // changed block (2 + 256 = 258) gives 258 and 131 = 2 and runs.
      if (composerImpl.shouldExecute((dirty and 131) != 130, dirty and 1)) {
         WalletSection(
            this, onAction, composerImpl, ((dirty shl 3) and 112) or ((dirty shr 6) and 14)
         )
      } else {
         composerImpl.skipToGroupEnd()
      }

      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
         scope.updateScope(RecomposeAction(
            this, onAction, modifier, changed, 22
         ))
      }
   }

   override fun equals(other: Any?): Boolean {
      if (this !== other) {
         if (other is CryptoWalletBlockModel) {
            if (this.key == other.key && this.amount == other.amount) {
               return true
            }
         }
         return false
      } else {
         return true
      }
   }

   /**
    * Adds a fixed offset to amount's hash. Since equals reduces to amount, equal blocks hash
    * alike.
    */
   override fun hashCode(): Int {
      return this.amount.hashCode() + 501437933
   }

   override fun toString(): String {
      return "CryptoWalletBlock(key=CryptoWalletBlock, amount=" + this.amount + ")"
   }
}
