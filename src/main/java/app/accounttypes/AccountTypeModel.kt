/*
 * Holds the data for one account-type card and draws it through IndexMath.AccountTypeItem inside a
 * restartable Compose group. render compares only the modifier and the model itself, and skips the
 * body when both are reported unchanged. It then registers a RecomposeAction so the group can
 * rerun with the same inputs. equals compares the five constructor properties, and hashCode folds
 * in those same five.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.accounttypes

import account.query.SyncUtils
import androidx.compose.ui.unit.Dp
import app.bits.IndexMath
import app.collect.combineHash
import app.theme5.Labeled
import app.theme5.ResourceText
import app.theme5.TextConstant
import ui.checkable.ComposableRenderer
import ui.icons.ResourceIcon
import accountcreation.RecomposeAction
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class AccountTypeModel(
   val image: ResourceIcon,
   val title: TextConstant,
   val chipText: ResourceText,
   val description: Labeled,
   val parameters: List<Any>,
) : ComposableRenderer {
   override fun render(
      changed: Int,
      composer: Composer,
      onAction: (Any?) -> Unit,
      modifier: Modifier,
   ) {
      val composerImpl = composer as Composer
      composerImpl.startRestartGroup(-529484301)
      // Slot 1 (bits 4–6) is the modifier. When the caller left it unset (changed and 48 is 0),
      // the composer is asked and the slot is marked 32 for changed or 16 for same. onAction gets
      // no slot because it is not passed to the item.
      var dirty = if ((changed and 48) == 0) {
         (if (composerImpl.changed(modifier)) 32 else 16) or changed
      } else {
         changed
      }

      // Slot 2 (bits 7–9) is the model itself: 256 means changed, 128 means same.
      if ((changed and 384) == 0) {
         dirty =
            dirty or if (composerImpl.changed(this)) 256 else 128
      }

      // 145 masks bit 0 plus the 'same' bits of slots 1 and 2, so the body is skipped only when
      // both are same and bit 0 is clear. For example, a caller passing 48 with an unchanged model
      // gives 48 or 128 = 176, and 176 and 145 = 144, so it is skipped. With a changed model, 304
      // and 145 = 16, so it runs.
      if (composerImpl.shouldExecute((dirty and 145) != 144, dirty and 1)) {
         // The model's slot moves down to slot 0 ((dirty shr 6) and 14, so 256 becomes 4), and the
         // modifier keeps slot 1 (mask 112), matching the item's parameter order.
         IndexMath.AccountTypeItem(
            this, modifier, composerImpl, (dirty and 112) or ((dirty shr 6) and 14)
         )
      } else {
         composerImpl.skipToGroupEnd()
      }

      // The restart action captures the original changed, not dirty, so a rerun repeats all the
      // comparisons.
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
         scope.updateScope(RecomposeAction(
            this, onAction, modifier, changed, 23
         ))
      }
   }

   override fun equals(other: Any?): Boolean {
      if (this !== other) {
         if (other is AccountTypeModel) {
            if (this.image != other.image || this.title != other.title
               || this.chipText != other.chipText
               || this.description != other.description
               || this.parameters != other.parameters
               || Dp(Float.NaN) != Dp(Float.NaN)
            ) {
               return false
            }

            return true
         }

         return false
      } else {
         return true
      }
   }

   /**
    * Folds the five properties in the order equals checks them, multiplying by 31 between steps.
    * title and description go through helpers that take the running hash and the multiplier.
    */
   override fun hashCode(): Int {
      val imageHash = this.image.hashCode() * 31
      val titleHash = SyncUtils.combineStringHash(this.title.toCharSequence, imageHash, 31)
      val chipHash = (this.chipText.hashCode() + titleHash) * 31
      val combined = (this.description.combineHash(chipHash, 31) + this.parameters.hashCode()) * 31
      return Float.NaN.toBits() + combined
   }

   override fun toString(): String {
      val height: String = Dp(Float.NaN).toString()
      return "AccountTypeModel(image=" + this.image + ", title=" + this.title + ", chipText=" + this.chipText + ", description=" + this.description + ", parameters=" + this.parameters + ", descriptionHeight=" + height + ")"
   }
}
