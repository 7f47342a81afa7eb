/*
 * Opens trading analytics, optionally for a symbol, or details by id.
 */
package com.miralio.features.signals.api

import android.app.Activity

interface SignalsNavigator {
    fun toTradingAnalytics(activity: Activity, symbol: String?)
    fun toTradingAnalyticsDetails(activity: Activity, id: Int)
}
