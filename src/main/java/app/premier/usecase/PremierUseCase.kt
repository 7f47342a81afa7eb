package app.premier.usecase

import exd.popups.PopupCommunicationsLoader
import app.rewards.RewardsReducer

/**
 * Holds a RewardsReducer and a PopupCommunicationsLoader and adds no behaviour.
 */
class PremierUseCase(
    val nowDateFactory: RewardsReducer,
    val repository: PopupCommunicationsLoader
)
