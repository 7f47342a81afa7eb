package com.miralio.features.pricealert.api

import android.app.Activity
import com.miralio.commons.analytics.api.Origin

/**
 * Each call navigates from the given activity; instrument is passed as a symbol string, not an
 * Instrument model.
 */
interface PriceAlertNavigator {

    /**
     * @param activity current activity
     * @param instrument instrument symbol
     * @param origin analytics info
    */
    fun toPriceAlerts(activity: Activity, instrument: String, origin: Origin)

    /**
     * @param activity current activity
     * @param origin analytics info
     */
    fun toPriceAlertList(activity: Activity, origin: Origin)

    /**
     * @param activity current activity
     * @param instrument instrument symbol
     * @param origin analytics info
     */
    fun toNewPriceAlert(activity: Activity, instrument: String, origin: Origin)
}
