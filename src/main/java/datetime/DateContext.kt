package datetime

import app.rewards.RewardsReducer
import com.miralio.commons.date.api.DateParser

/**
 * Bundles the two date collaborators so they are passed together.
 */
class DateContext(
    val nowDateFactory: RewardsReducer,
    val dateParser: DateParser,
)
