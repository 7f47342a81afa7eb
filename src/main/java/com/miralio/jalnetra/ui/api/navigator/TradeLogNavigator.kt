/*
 * Declares how other code opens the trade log screen for an account.
 */
package com.miralio.jalnetra.ui.api.navigator

import android.app.Activity

interface TradeLogNavigator {
    fun open(activity: Activity, accountNumber: String)
}
