/*
 * Holds the inputs for the open-order requote dialog: the order side and symbol used to label and
 * format a live, nullable price, plus accept and reject callbacks.
 */
package com.miralio.features.terminal.impl.presentation.message

import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter
import kotlinx.coroutines.flow.StateFlow

internal data class OpenRequoteAttrs(
    val type: Order.Type,
    val symbol: String,
    val price: StateFlow<Double?>,
    val formatter: InstrumentFormatter,
    val onAccept: (Double) -> Unit,
    val onReject: () -> Unit,
)
