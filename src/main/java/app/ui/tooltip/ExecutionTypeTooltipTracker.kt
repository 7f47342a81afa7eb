/*
 * Sends one execution_type_tooltip_viewed event to the analytics sink when a tracker is
 * constructed.
 */
package app.ui.tooltip

import analytics4.EventSink
import app.analytics.AnalyticsEvent
import app.base3.LifecycleDisposables
import app.terminal.nav.ExecutionModeInfoNavigator

class ExecutionTypeTooltipTracker(
    private val analytics: EventSink,
    private val router: ExecutionModeInfoNavigator
) : LifecycleDisposables() {

    init {
        // Sent from init, so each new instance logs one view.
        analytics.onParams(AnalyticsEvent("execution_type_tooltip_viewed"))
    }

}
