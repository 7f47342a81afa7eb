/*
 * Declares the navigation actions the feature can request: a closed order, a help email address,
 * three information dialogs and a titled web page.
 */
package com.miralio.features.cymenex.presentation.common.routers

import com.miralio.terminal.connection.model.Order

interface CymeNexRouter {

    fun openClosedOrder(order: Order)

    fun openEmailHelp(email: String)

    fun openNegativeBalanceProtectionDialog()

    fun openPriceVolatilityProtectionDialog()

    fun openTotalLossInformationDialog()

    fun openUrl(url: String, title: String)
}
