/*
 * Packs several unrelated one-argument callbacks into one class. The type picks a branch, and that
 * branch casts the two Any? fields and the argument to the types it needs. Branches cover pager
 * accessibility actions, a repository load, two input-event hint handlers, a bottom-sheet list
 * pick and a new-order form update. A field or argument of the wrong type for the chosen branch
 * throws ClassCastException when invoked, not when constructed.
 */
package app.slider

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import account.repository2.ProfileAwareAccountRepository
import app.ui.dialogs.BottomListItem
import app.hints.Setter
import app.input.InputEvent
import account5.Profile
import app.runtime.ComposableWrapper
import app.runtime.ValueSource
import app.sheets.ListBottomSheet
import app.theme5.Labeled
import app.theme5.ResourceText
import app.util.BottomContainerAction
import app.ui.actions.NewOrderFormUiState
import kotlinx.coroutines.CoroutineScope

/**
 * One-argument callback shared by several call sites; [type] selects the behaviour.
 */
class MultiLambda(
   private val capturedState: Any?,
   private val capturedState2: Any?,
   private val capturedState3: Boolean,
   private val type: Int) : (Any?) -> Any? {

   /**
    * Builds the same fields with the Boolean first; only the order of the arguments differs.
    */
   constructor(capturedState3: Boolean, capturedState: Any?, capturedState2: Any?, type: Int) :
      this(capturedState, capturedState2, capturedState3, type)

   override operator fun invoke(arg1: Any?): Any? {
      when(type) {
         0 -> {
            val isVertical = capturedState3
            val state = capturedState as PagerState
            val scope = capturedState2 as CoroutineScope
            val configuration = arg1 as SemanticsConfiguration

            // The Boolean picks the axis; each action wraps a BenefitBinder over the same state
            // and scope, told apart only by the int 0 to 3.
            if (isVertical) {
               // Vertical pager: page up / page down
               configuration[SemanticsActions.PageUp] = AccessibilityAction(
                  label = null,
                  action = BenefitBinder(state, scope, 0)
               )

               configuration[SemanticsActions.PageDown] = AccessibilityAction(
                  label = null,
                  action = BenefitBinder(state, scope, 1)
               )
            } else {
               // Horizontal pager: page left / page right
               configuration[SemanticsActions.PageLeft] = AccessibilityAction(
                  label = null,
                  action = BenefitBinder(state, scope, 2)
               )

               configuration[SemanticsActions.PageRight] = AccessibilityAction(
                  label = null,
                  action = BenefitBinder(state, scope, 3)
               )
            }
         }
         1 -> {
            val produce = capturedState as ProfileAwareAccountRepository
            val contactName = capturedState2 as String
            // The Profile is only cast, never used, so an argument that is not a Profile still
            // fails here.
            arg1 as Profile
            return produce.repository.load(contactName, capturedState3)
         }
         2 -> {
            val scrollToPreviousAction = capturedState as Setter
            val showScrollHintState = capturedState2 as ComposableWrapper
            arg1 as InputEvent
            val hasThrottle = capturedState3
            // The setter receives 0 and the hint flag turns on only when the Boolean is true;
            // otherwise the event is ignored.
            if (hasThrottle) {
               scrollToPreviousAction.set(0)
               showScrollHintState.value = true
            }
         }
         3 -> {
            val dismissHintAction: ValueSource = capturedState as ComposableWrapper
            val showPagerHintState = capturedState2 as ComposableWrapper
            arg1 as InputEvent
            val hasThrottle = capturedState3
            // The stored value must be a () -> Unit, and it is called before the pager hint flag
            // is cleared.
            if (hasThrottle) {
               (dismissHintAction.value as () -> Unit).invoke()
               showPagerHintState.value = false
            }
         }
         4 -> {
            val submission = capturedState as (List<Any?>) -> Unit
            val sheet = capturedState2 as ListBottomSheet
            val item = arg1 as BottomListItem
            val state = capturedState3
            // A true Boolean blocks the pick; only when it is false is the item value passed as a
            // one-element list and the sheet dismissed.
            if (!state) {
               submission.invoke(listOf(item.value))

               sheet.dismiss()
            }
            return Unit
         }
         else -> {
            // Any type outside 0 to 4 lands here and returns a copy of the form state whose bottom
            // container holds a message sequence built from the text, label and Boolean.
            val content = capturedState as ResourceText
            val cause = capturedState2 as Labeled
            val component = arg1 as NewOrderFormUiState
            val state = capturedState3
            return component.copy(
               bottomContainerState =
                  component.bottomContainerState.copy(
                        messageSequenceState = BottomContainerAction(
                              content,
                              cause,
                              state,
                           )
                  )
            )
         }
      }

      // Types 0, 2 and 3 reach this point and yield Unit.
      return Unit
   }
}
