package datetime

import app.rewards.RewardsReducer
import app.dateformat.DateFormatterProvider

/**
 * Bundles the two date collaborators so they are passed together.
 */
class DateContext(
    val nowDateFactory: RewardsReducer,
    val dateParser: DateFormatterProvider,
)
