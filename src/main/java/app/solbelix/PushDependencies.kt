package app.solbelix

import app.details.LockedRunner
import app.device.version.AndroidVersionChecker
import app.rewards.RewardsReducer

/**
 * Holds the collaborators that SolbeLixContext passes on when it builds the notification
 * options.
 */
class PushDependencies(
    val entryNavigator: LockedRunner,
    val currentAndroidVersion: AndroidVersionChecker,
    val notificationIconProvider: RewardsReducer
)
