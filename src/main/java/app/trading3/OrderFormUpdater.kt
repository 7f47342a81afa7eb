/*
 * Builds a no-argument callback whose mode is fixed by the constructor used. The first mode copies
 * a pending order's price, texts and profit into the state's order label and colours the order
 * line. When a draggable line's drag has ended, it may also fire a throttled action, and it
 * returns the label. The second mode launches a KindedSuspendTask with the flag and bottom sheet
 * in the given scope, reusing the state and order fields for them.
 */
package app.trading3

import app.actions.OrderActions
import app.charting.OrderLabel
import app.charting.OrderLine
import app.palette.OrderColors
import app.performance.model.OrderType
import app.performance.model.PendingOrder
import app.state.PendingOrderState
import app.tasks.KindedSuspendTask
import com.miralio.android.uikit.compose.widgets.bottomsheet.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 0 refreshes an order line's label and colours from a pending order;
 * kind 1 launches a task for a bottom sheet.
 */
class OrderFormUpdater : () -> Any? {
   private val kind: Int
   private val state: Any?
   private val order: Any?
   private val isSelected: Boolean

   constructor(state: PendingOrderState, order: PendingOrder, isSelected: Boolean) {
      kind = 0
      this.state = state
      this.order = order
      this.isSelected = isSelected
   }

   /**
    * Stores the scope in state and the sheet in order, which the kind 1 branch casts back.
    */
   constructor(scope: CoroutineScope, isSelected: Boolean, sheet: BottomSheetState) {
      kind = 1
      this.state = scope
      this.isSelected = isSelected
      this.order = sheet
   }

   override operator fun invoke(): Any? {
      when (kind) {
         0 -> {
            val state = this.state as PendingOrderState
            val order = this.order as PendingOrder
            val orderLabel = state.value as OrderLabel
            val line = state.line as OrderLine
            val colors = state.colors as OrderColors
            val price = order.price
            val dragging = order.dragging
            val label = order.label
            val originalLabel = order.originalLabel
            orderLabel.price = price
            // state.active still holds the dragging value from the previous call, since it is only
            // overwritten at the end of this branch.
            orderLabel.dragging = state.active
            val orderType = order.type

            // Open orders show their original label as profit; other types show the formatted
            // profit only when selected, otherwise an empty string.
            orderLabel.profit = if (orderType == OrderType.Open) {
               originalLabel
            } else if (isSelected) {
               order.formattedProfit
            } else {
               ""
            }
            orderLabel.title = label
            orderLabel.description = if (orderType == OrderType.Open) {
               order.volumeText
            } else {
               originalLabel
            }

            // The first match wins, so an inactive state takes the inactive colour even for a
            // take-profit or stop-loss order; buy or sell decides only for active orders of other
            // types.
            val color = if (!state.active) {
               colors.inactive()
            } else if (orderType == OrderType.TakeProfit) {
               colors.takeProfit()
            } else if (orderType == OrderType.StopLoss) {
               colors.stopLoss()
            } else if (order.isBuy) {
               colors.buy()
            } else {
               colors.sell()
            }
            line.color = color
            // A line with a custom handle keeps its own handle colour; the other colours follow
            // the computed one.
            line.handleColor = if (line.customHandle) line.customHandleColor else color
            line.labelColor = color
            line.textColor = color

            // These assignments reapply the title, price, description and profit set above. The
            // returned label keeps the type-dependent description and profit.
            orderLabel.title = label
            orderLabel.price = order.price
            orderLabel.description = if (orderType == OrderType.Open) order.volumeText else originalLabel
            orderLabel.profit = if (orderType == OrderType.Open) originalLabel else if (isSelected) order.formattedProfit else ""

            // Runs the line action once a drag ends, at most once per 300 ms
            if (line.draggable && state.active && !dragging) {
               val throttle = state.throttle as ClickThrottle
               val action = OrderActions(6, state)
               val currentTimeMillis = System.currentTimeMillis()
               // With lastTime 1000 and now 1250 the action is skipped; at 1300 it runs and
               // lastTime becomes 1300.
               if (currentTimeMillis - throttle.lastTime >= 300L) {
                  action.invoke()
                  throttle.lastTime = currentTimeMillis
               }
            }
            // Saving dragging here lets the next call detect the end of a drag by comparing it
            // with that call's order.dragging.
            state.active = dragging
            return orderLabel
         }
         else -> {
            val scope = this.state as CoroutineScope
            val sheet = this.order as BottomSheetState
            scope.launch(block = KindedSuspendTask(isSelected, sheet))
            return Unit
         }
      }
   }
}
