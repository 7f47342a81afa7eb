/*
 * Holds a profit amount together with the currency it is expressed in.
 */
package com.miralio.terminal.presentation.trade.order.close.commons.models

data class ProfitState(
    val value: Double,
    val currency: String
)
