/*
 * Opens watchlist settings by handing the provider's current activity to WatchlistNavigator.
 */
package com.miralio.notifications.impl.utils.router

import android.app.Activity
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.features.watchlist.api.WatchlistNavigator
import javax.inject.Inject

class NotificationSettingsRouterImpl @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
    private val watchlistNavigator: WatchlistNavigator
) : NotificationSettingsRouter {

    override fun openWatchList() {
        // With no current activity there is no navigation and no error.
        val activity = this.currentActivity ?: return
        watchlistNavigator.toWatchListSettings(activity)
    }

    /**
     * This is queried on each access, and no activity reference is stored here.
     */
    private val currentActivity: Activity?
        get() = currentActivityProvider.activity
}
