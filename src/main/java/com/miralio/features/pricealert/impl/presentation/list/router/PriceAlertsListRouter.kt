/*
 * Declares the list screen's navigation: to instruments, to one alert's details by id, or to a new
 * alert for a symbol.
 */
package com.miralio.features.pricealert.impl.presentation.list.router

import com.miralio.commons.analytics.api.Origin

internal interface PriceAlertsListRouter {
    fun openInstruments()

    fun openPriceAlertDetails(id: String)

    fun openNewPriceAlert(symbol: String, origin: Origin, hasHeader: Boolean)
}
