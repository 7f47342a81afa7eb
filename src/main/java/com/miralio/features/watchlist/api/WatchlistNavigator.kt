/*
 * Contract for navigating from an Activity to the instruments screen or the settings screen.
 */
package com.miralio.features.watchlist.api

import android.app.Activity

interface WatchlistNavigator {
    fun toWatchListInstruments(activity: Activity)

    fun toWatchListSettings(activity: Activity)
}
