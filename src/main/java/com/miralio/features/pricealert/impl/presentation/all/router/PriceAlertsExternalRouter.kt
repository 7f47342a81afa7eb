/*
 * Lets the price alerts feature open the instruments picker.
 */
package com.miralio.features.pricealert.impl.presentation.all.router

internal interface PriceAlertsExternalRouter {
    fun openInstruments()
}
