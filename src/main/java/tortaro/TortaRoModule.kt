package tortaro

import com.miralio.commons.date.api.DateFormatter
import app.loyalty3.LoyaltyTierMapper
import app.rewards.RewardsReducer

/**
 * Holds the three dependencies unchanged; the first is exposed as tortaRoUiModelFactory.
 */
class TortaRoModule(
    exdTortaRoUiModelFactory: LoyaltyTierMapper,
    nowDateFactory: RewardsReducer,
    dateFormatter: DateFormatter,
) {
    val tortaRoUiModelFactory: LoyaltyTierMapper = exdTortaRoUiModelFactory
    val nowDateFactory: RewardsReducer = nowDateFactory
    val dateFormatter: DateFormatter = dateFormatter
}
