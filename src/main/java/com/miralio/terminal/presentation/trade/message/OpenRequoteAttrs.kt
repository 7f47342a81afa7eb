/*
 * Bundles what the open-requote dialog needs: the order type choosing the ask or bid label, a live
 * price with its formatter, and accept and reject callbacks.
 */
package com.miralio.terminal.presentation.trade.message

import androidx.lifecycle.LiveData
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter

data class OpenRequoteAttrs(
    val type: Order.Type,
    val symbol: String,
    val price: LiveData<Double>,
    val formatter: InstrumentFormatter,
    val onAccept: (price: Double) -> Unit,
    val onReject: () -> Unit
)
