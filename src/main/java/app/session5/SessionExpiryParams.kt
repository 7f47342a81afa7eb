package app.session5

import app.callbacks.LoginRepository
import app.rewards.RewardsReducer

/**
 * Carries the same two dependencies that SessionExpiryChecker takes.
 */
class SessionExpiryParams(
  val nowDateFactory: RewardsReducer,
  val loginRepository: LoginRepository
)
