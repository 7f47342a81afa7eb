/*
 * Remembers which external terminal the user was last sent to. On reportDirection it logs a return
 * event for MT4 and then forgets the direction, so one stored hand-off is reported once.
 */
package app.navigation14

import analytics4.EventSink
import app.terminal.model.TerminalDirection
import app.theme5.ActivityVisibilityTracker

internal class CameFromMtTerminalsListener(
    private val appAnalytics: EventSink
) : ActivityVisibilityTracker() {

    private var direction: TerminalDirection? = null

    override fun onBegin() {

    }

    override fun reportDirection() {
        val latestDirection = direction ?: return
        when (latestDirection) {
            TerminalDirection.MT4 -> appAnalytics.onParams(FlowRenderer.MT4TerminalReturnEvent)
            else -> {
            }
        }
        // This runs for every direction, including ones that log nothing, so a later report with
        // no new setDirection does nothing.
        direction = null
    }

    fun setDirection(direction: TerminalDirection) {
        this.direction = direction
    }
}
