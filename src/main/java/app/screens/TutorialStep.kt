/*
 * Turns a BenefitsController into a no-argument function. Type 0 clears its tooltipShown flag and
 * removes the instruments entry from its tooltips holder, while any other type sends a
 * tutorial_hint_displayed analytics event for the watchlist step.
 */
package app.screens

import app.analytics6.AnalyticsEvent
import app.tasks.BenefitsController

class TutorialStep(
    val screen: BenefitsController,
    val type: Int
) : () -> Unit {

    override operator fun invoke() =
        when (type) {
            0 -> markInstrumentTutorialViewed()
            else -> markWatchlistHintShown()
        }

    private fun markInstrumentTutorialViewed() {
        screen.tooltipShown = false
        screen.tooltipsHolder.remove("instruments")
    }

    private fun markWatchlistHintShown() {
        screen.appAnalytics.onParams(
            AnalyticsEvent("tutorial_hint_displayed", mapOf("step" to "watchlist"))
        )
    }
}
