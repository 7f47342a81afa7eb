/*
 * Describes the account-types screen: a top bar, the list, and whether a loader is shown, all
 * drawn by AccountTypesScreenContent inside a restartable group. render compares only onAction and
 * the screen, and hands the content only those two. equals and hashCode read the same three
 * properties. Because AccountTypesList declares no equals, screens holding different list objects
 * are unequal even when those lists hold equal models.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.accounttypes

import accountcreation.RecomposeAction
import app.buffer.AccountTypesScreenContent
import topbar.TopBarModel
import ui.checkable.ComposableRenderer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class AccountTypesScreen(
   val topBar: TopBarModel,
   val accountTypes: AccountTypesList,
   val isLoaderShown: Boolean,
) : ComposableRenderer {
   override fun render(
      changed: Int,
      composer: Composer,
      onAction: (Any?) -> Unit,
      modifier: Modifier,
   ) {
      val composerImpl = composer as Composer
      composerImpl.startRestartGroup(1528587251)
      // Slot 0 (bits 1–3) is onAction, compared by instance: 4 when changed, 2 when same. The
      // modifier gets no slot.
      var dirty = if ((changed and 6) == 0) {
         (if (composerImpl.changedInstance(onAction)) 4 else 2) or changed
      } else {
         changed
      }

      if ((changed and 384) == 0) {
         dirty = dirty or if (composerImpl.changed(this)) 256 else 128
      }

      // 131 is bit 0 plus the 'same' bits of slots 0 and 2. For example, onAction same (2) plus
      // screen same (128) gives 130, so the body is skipped.
      if (composerImpl.shouldExecute((dirty and 131) != 130, dirty and 1)) {
         AccountTypesScreenContent(
            this, onAction, composerImpl, ((dirty shl 3) and 112) or ((dirty shr 6) and 14)
         )
      } else {
         composerImpl.skipToGroupEnd()
      }

      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
         scope.updateScope(RecomposeAction(
            this, onAction, modifier, changed, 24
         ))
      }
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is AccountTypesScreen) {
         return false
      } else if (this.topBar != other.topBar) {
         return false
      } else if (this.accountTypes != other.accountTypes) {
         return false
      } else {
         return this.isLoaderShown == other.isLoaderShown
      }
   }

   override fun hashCode(): Int {
      // 1231 and 1237 are the values Java's Boolean.hashCode uses for true and false.
      return ((this.topBar.hashCode() * 31 + this.accountTypes.hashCode()) * 31
              + (if (this.isLoaderShown) 1231 else 1237))
   }

   override fun toString(): String {
      return StringBuilder("AccountTypesScreen(topBar=").append(this.topBar)
            .append(", accountTypes=").append(this.accountTypes)
            .append(", isLoaderShown=").append(this.isLoaderShown).append(")").toString()
   }
}
