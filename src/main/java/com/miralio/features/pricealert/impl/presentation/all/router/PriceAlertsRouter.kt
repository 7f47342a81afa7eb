/*
 * Navigation actions of the price alerts feature: the details and creation dialogs, the
 * instruments picker, the alerts screen, and closing.
 */
package com.miralio.features.pricealert.impl.presentation.all.router

import com.miralio.commons.analytics.api.Origin

internal interface PriceAlertsRouter {
    fun openPriceAlertDetails(id: String)
    fun openNewPriceAlert(instrument: String, origin: Origin, hasHeader: Boolean)
    fun openInstruments()
    fun openPriceAlerts(origin: Origin)
    fun close()
}
