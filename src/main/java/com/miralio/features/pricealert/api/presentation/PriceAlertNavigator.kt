/*
 * Declares the navigation entry points of the price alert feature: a full screen opened from an
 * Activity, and instrument, details and new-alert dialogs driven through a FragmentManager.
 */
package com.miralio.features.pricealert.api.presentation

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.miralio.commons.analytics.api.Origin

interface PriceAlertNavigator {

    fun toPriceAlerts(activity: Activity, origin: Origin)

    fun toInstrumentPriceAlerts(fragmentManager: FragmentManager, instrument: String, origin: Origin)

    fun toPriceAlertDetails(fragmentManager: FragmentManager, id: String)

    fun closeNewPriceAlert(fragmentManager: FragmentManager)
}
