/*
 * Reports a selection through router.logger. Kind 0 reads a SelectPriceAlert and sends its alert
 * id with AlertOrigin; any other kind reads a PositionIdEvent and sends its position id with
 * PositionOrigin.
 */
package app.coroutine7

import app.chart.messages.PositionIdEvent
import app.chart.messages.SelectPriceAlert
import app.navigation.AlertOrigin
import app.navigation.PositionOrigin
import app.router.Router
import app.util.StringUtils

class RemoveOrderLambda(val router: Router, val kind: Int) : suspend (Any) -> Unit {

    override suspend fun invoke(event: Any) {
        // The event's type must match the one its kind expects, or the cast throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val evt = event as SelectPriceAlert
                val id = evt.alertId
                router.logger.sendAction(id, AlertOrigin)
            }
            else -> {
                val evt = event as PositionIdEvent
                val positionId = evt.positionId
                StringUtils.sendPositionAction(router.logger, positionId, PositionOrigin)
            }
        }
    }
}
