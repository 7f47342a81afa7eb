package app.rating

import app.rating2.RateAppTimer
import app.rewards.RewardsReducer

/**
 * Plain holder for two dependencies; it adds no behaviour.
 */
class RateAppConfig(
    val nowDateFactory: RewardsReducer,
    val rateAppRepository: RateAppTimer,
)
