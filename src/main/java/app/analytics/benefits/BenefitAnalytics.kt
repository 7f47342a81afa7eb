/*
 * Sends an analytics event when a benefit is viewed, naming the event after the benefit type, but
 * only for an instance built with kind 0.
 */
package app.analytics.benefits

import analytics4.EventSink
import app.analytics6.AnalyticsEvent
import app.benefits.BenefitType

class BenefitAnalytics(private val appAnalytics: EventSink, private val kind: Int) {

    fun trackBenefitViewed(benefitType: BenefitType) {
        when (kind) {
            0 -> {
                // This when has no else branch, so it must cover every BenefitType; a new benefit
                // type needs its own event name here.
                val event = AnalyticsEvent(when (benefitType) {
                    BenefitType.NegativeBalanceProtection -> "negative_balance_protection_viewed"
                    BenefitType.SwapFreeSavings -> "swap_free_savings_viewed"
                })

                appAnalytics.onParams(event)
            }
            // any other kind tracks nothing
        }
    }
}
