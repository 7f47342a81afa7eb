/*
 * Implements the public trade log navigator by delegating to the activity's start helper, which
 * launches the trading events screen for the given account number.
 */
package com.miralio.jalnetra.ui.impl.presentation.navigator

import android.app.Activity
import com.miralio.jalnetra.ui.api.navigator.TradeLogNavigator
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsActivity
import javax.inject.Inject

internal class TradeLogNavigatorImpl @Inject constructor() : TradeLogNavigator {
    override fun open(activity: Activity, accountNumber: String) {
        TradingEventsActivity.start(
            activity = activity,
            accountNumber = accountNumber
        )
    }
}
