/*
 * Builds analytics events for a pilot activation popup click, named by button label, and for a
 * shown rewards tier with the user's tier, the viewed tier and the days left.
 */
package app.promo

import activation.ActivationButton
import analytics4.Event
import extensions.putTierStats
import loyalty.LoyaltyProgram
import loyalty.LoyaltyTier
import app.loyalty2.TierStatus
import java.util.Date

class PromoEvent : Event {
    constructor(button: ActivationButton) : super(
        "exd_pilot_5_activation_popup_clicked",
        mapOf("button" to button.label),
    )

    constructor(loyalty: LoyaltyProgram, visibleTier: LoyaltyTier, currentDate: Date) : super(
        "exd_rewards_tier_with_benefits_shown",
        buildMap<String, Any?> {
            put("client_tier", loyalty.getCurrentTier().id)
            put("tier_visited", visibleTier.id)
            put("days_left", loyalty.userState.daysLeft(currentDate).toString())

            // Tier stats are added only when the viewed tier is the current or next one, and other
            // statuses add nothing.
            when (loyalty.getTierStatus(visibleTier)) {
                TierStatus.Current, TierStatus.Next -> putTierStats(visibleTier)
                else -> Unit
            }
        },
    )
}
