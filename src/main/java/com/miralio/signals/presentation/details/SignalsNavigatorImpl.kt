/*
 * Implements the signals navigator by forwarding each request, with its symbol or analytics id, to
 * the start helper of TradingAnalyticsActivity or TradingAnalyticsDetailsActivity, launched from
 * the given activity.
 */
package com.miralio.signals.presentation.details

import android.app.Activity
import com.miralio.features.signals.api.SignalsNavigator
import com.miralio.signals.presentation.list.TradingAnalyticsActivity
import javax.inject.Inject

class SignalsNavigatorImpl @Inject constructor() : SignalsNavigator {

    override fun toTradingAnalytics(activity: Activity, symbol: String?) {
        TradingAnalyticsActivity.start(activity, symbol)
    }

    override fun toTradingAnalyticsDetails(activity: Activity, id: Int) {
        TradingAnalyticsDetailsActivity.start(activity, id)
    }
}
