/*
 * Adapts the list screen's router interface to PriceAlertsRouter by forwarding each call
 * unchanged.
 */
package com.miralio.features.pricealert.impl.presentation.all.router

import com.miralio.commons.analytics.api.Origin
import com.miralio.features.pricealert.impl.presentation.list.router.PriceAlertsListRouter
import javax.inject.Inject

internal class PriceAlertsListRouterImpl @Inject constructor(
    private val router: PriceAlertsRouter
) : PriceAlertsListRouter {

    override fun openInstruments() = router.openInstruments()

    /**
     * The list's symbol argument is passed on as PriceAlertsRouter's instrument parameter.
     */
    override fun openNewPriceAlert(symbol: String, origin: Origin, hasHeader: Boolean) {
        router.openNewPriceAlert(symbol, origin, hasHeader)
    }

    override fun openPriceAlertDetails(id: String) {
        router.openPriceAlertDetails(id)
    }
}
