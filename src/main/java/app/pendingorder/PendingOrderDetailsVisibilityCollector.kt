/*
 * Two suspend collectors drive the pending-order dialog's views from boolean flows, one from the
 * orientation flag and one from the slow-execution flag.
 */
package app.pendingorder

import app.theme5.hideKeyboard
import app.ui.helpers.makeGone
import app.ui.helpers.makeInvisible
import app.ui.helpers.makeVisible
import app.ui.helpers.setVisibleOrGone
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog

class PendingOrderDetailsVisibilityCollector(val dialog: PendingOrderDialog) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isPortrait: Boolean) {
        when (isPortrait) {
            true -> {
                dialog.getBottomSheetBehavior().setState(3)
                // Made invisible rather than gone, so the errors view keeps its space while
                // hidden.
                dialog.requireBinding().showErrorsView.makeInvisible()
                dialog.requireBinding().detailsButton.makeGone()
            }
            false -> {
                dialog.getBottomSheetBehavior().setState(4)
                val view = dialog.requireView()
                // In landscape the keyboard is closed from the dialog's root view before the
                // details button reappears.
                hideKeyboard(view)
                dialog.requireBinding().detailsButton.makeVisible()
            }
        }
        // Runs after either branch so the sheet layout takes in the new visibility and state.
        dialog.updateSheetLayout()
    }
}

class PendingOrderPendingPriceTransitionCollector(val dialog: PendingOrderDialog) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isSlowExecution: Boolean) {
        dialog.requireBinding().showErrorsView.setVisibleOrGone(isSlowExecution.not())
    }
}
