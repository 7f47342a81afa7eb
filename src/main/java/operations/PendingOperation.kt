/*
 * Pairs a span operation with an optional child span and adds itself to the controller's
 * pendingTasks as soon as it is constructed.
 */
package operations

import app.deeplink.order.ErrorReason
import app.telemetry.span.Scope2

class PendingOperation(
    controller: TradingSessionController,
    val operation: ErrorReason
) {
    var task: Scope2? = null

    init {
        controller.pendingTasks.add(this)
    }
}
