package app.cryptowallet

import accountcreation.RecomposeAction
import account.funds.items.FundsViewUtils
import app.buffer.WalletSection
import app.ui.content.ComposableBlock
import app.sync2.o_2
import app.sync2.t_2
import t1.r_2

class CryptoWalletBlockModel(
   val amount: String,
) : ComposableBlock {
   override val key: String = "CryptoWalletBlock"

   override fun render(
      changed: Int,
      composer: o_2,
      onAction: (Any?) -> Unit,
      modifier: r_2,
   ) {
      val composerImpl = composer as t_2
      composerImpl.Z(1017178315)
      // (changed and 6) == 0 means the caller gave no bits for onAction, so it is checked here (4
      // or 2).
      var dirty = if ((changed and 6) == 0) {
         (if (composerImpl.i(onAction)) 4 else 2) or changed
      } else {
         changed
      }

      // Bits 128 and 256 hold the result of checking this. The modifier is never checked.
      if ((changed and 384) == 0) {
         dirty =
            dirty or if (composerImpl.g(this)) 256 else 128
      }

      // 131 is 128, 2 and 1. The value 130 occurs only when both checks set their low bit (2 and
      // 128) and bit 0 is clear.
      if (composerImpl.O(dirty and 1, (dirty and 131) != 130)) {
         WalletSection(
            this, onAction, composerImpl, ((dirty shl 3) and 112) or ((dirty shr 6) and 14)
         )
      } else {
         composerImpl.R()
      }

      val scope = composerImpl.s()
      if (scope != null) {
         scope.d = RecomposeAction(
            this, onAction, modifier, changed, 22
         )
      }
   }

   /**
    * key is a constant, so in practice equality depends only on amount. hashCode likewise adds a
    * fixed constant to amount's hash.
    */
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

   override fun hashCode(): Int {
      return this.amount.hashCode() + 501437933
   }

   override fun toString(): String {
      return FundsViewUtils.concatThree(
         "CryptoWalletBlock(key=CryptoWalletBlock, amount=", this.amount, ")"
      )
   }
}
