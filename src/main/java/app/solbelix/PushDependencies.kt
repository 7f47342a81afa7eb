package app.solbelix

import app.details.LockedRunner
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import app.rewards.RewardsReducer

/**
 * Holds the collaborators that SolbeLixContext passes on when it builds the notification
 * options.
 */
class PushDependencies(
    val entryNavigator: LockedRunner,
    val currentAndroidVersion: CurrentAndroidVersion,
    val notificationIconProvider: RewardsReducer
)
