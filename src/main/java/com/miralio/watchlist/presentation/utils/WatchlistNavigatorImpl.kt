/*
 * Implements the watchlist navigation contract by passing each request, with the caller's
 * activity, to the target activity's own start helper.
 */
package com.miralio.watchlist.presentation.utils

import android.app.Activity
import com.miralio.features.watchlist.api.WatchlistNavigator
import com.miralio.watchlist.presentation.picker.WatchListInstrumentsActivity
import com.miralio.watchlist.presentation.settings.WatchListSettingsActivity
import javax.inject.Inject

/**
 * Has no dependencies, so Dagger can build it through the empty injectable constructor.
 */
class WatchlistNavigatorImpl @Inject constructor() : WatchlistNavigator {
    override fun toWatchListInstruments(activity: Activity) {
        WatchListInstrumentsActivity.start(activity)
    }

    override fun toWatchListSettings(activity: Activity) {
        WatchListSettingsActivity.start(activity)
    }
}
