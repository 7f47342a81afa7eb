/*
 * Applies an order result on the UI side. Kind 0 handles an order from the open-order stream, and
 * any other kind queues a closed-order dialog and records the order's id.
 */
package app.jalnolio

import com.miralio.terminal.connection.model.Order
import app.common.DeferredAction
import app.dialogs.ClosedOrderDialogTask
import app.lifecycle3.LifecycleLauncher
import kotlinx.coroutines.CoroutineScope

class OrderUpdateCoroutine(private val owner: JalnoLioController, private val order: Order, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            if (owner.reminderScheduled) {
                owner.tutorialOverlay.host.close()
                val analytics = owner.tutorialAnalytics
                analytics.tracker.trackOrderState(if (order.isOpen()) "open" else "pending")
                // The closed-order step is armed only for an open order with take profit or stop
                // loss set; a pending order is only tracked.
                if (order.isOpen() && (order.isTakeProfitSet || order.isStopLossSet)) {
                    owner.tutorialProgress.closedOrderStep.armed = true
                }
            }
            // Runs whether or not a reminder was scheduled.
            owner.refreshTutorial()
        } else {
            val presenter = owner.closedOrderPresenter
            val orderId = order.id
            val fragmentHost = presenter.fragmentHost
            if (fragmentHost != null) {
                val dialogTask = ClosedOrderDialogTask(orderId, fragmentHost)
                val lifecycle = presenter.lifecycle
                if (lifecycle != null) {
                    LifecycleLauncher.runWhenActive(lifecycle, DeferredAction(11, dialogTask, presenter))
                }
            }
            // Stored even when no dialog was queued because the host or lifecycle was null, so
            // OrderSyncCoroutine will not show this id again.
            owner.storage.prefs.putLong("last_closed_order", orderId)
        }
    }
}
