package tortaro

import com.miralio.commons.date.api.DateFormatter
import app.loyalty3.LoyaltyTierMapper
import com.miralio.commons.date.api.NowDateFactory

/**
 * Holds the three dependencies unchanged; the first is exposed as tortaRoUiModelFactory.
 */
class TortaRoModule(
    exdTortaRoUiModelFactory: LoyaltyTierMapper,
    nowDateFactory: NowDateFactory,
    dateFormatter: DateFormatter,
) {
    val tortaRoUiModelFactory: LoyaltyTierMapper = exdTortaRoUiModelFactory
    val nowDateFactory: NowDateFactory = nowDateFactory
    val dateFormatter: DateFormatter = dateFormatter
}
