/*
 * Parcelable destinations, each tagged by a fixed id string that it passes to the sealed base
 * class.
 */
package com.miralio.features.terminal.api.presentation.trade.models

import android.os.Parcelable
import com.miralio.terminal.connection.model.Order
import kotlinx.parcelize.Parcelize

sealed class TerminalRoute(val id: String) : Parcelable {

    @Parcelize
    data class OrderDetails(
        val order: Order
    ) : TerminalRoute("order")

    /**
     * The route carries no data, so a data object with id price_alerts is enough.
     */
    @Parcelize
    data object PriceAlerts : TerminalRoute("price_alerts")
}
