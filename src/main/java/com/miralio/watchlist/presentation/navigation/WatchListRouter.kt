/*
 * Declares the watch list's navigation actions, which are opening price alerts for a symbol,
 * opening a URL, the instrument and settings screens, and single or close-all confirmations.
 */
package com.miralio.watchlist.presentation.navigation

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.miralio.commons.analytics.api.Origin

interface WatchListRouter {
    fun toPriceAlerts(fragmentManager: FragmentManager, symbol: String)

    fun toTraderAppDownload(activity: Activity, url: String)

    fun toWatchListInstruments(activity: Activity)

    fun toWatchListSettings(activity: Activity)

    /**
     * The null defaults are inherited by implementations, which Kotlin forbids from redeclaring,
     * so callers may omit volume here and symbol below.
     */
    fun showCloseConfirmation(fragmentManager: FragmentManager, ticket: Long, volume: Double? = null, origin: Origin)

    fun showCloseAllConfirmation(fragmentManager: FragmentManager, symbol: String? = null, origin: Origin)
}
