/*
 * Converts connection-layer price alerts and orders into the chart library's data classes. Each
 * map call builds a new chart object field by field. The alert's label is formatted with the
 * instrument's price rules, and the numeric values become Float.
 */
package com.miralio.terminal.presentation.chart.datamapper

import com.miralio.chart.data.Order
import com.miralio.chart.data.PriceAlert
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.toPriceFormat
import javax.inject.Inject

internal class DataMapper @Inject constructor() {

    fun map(
        priceAlert: com.miralio.android.pa.api.model.PriceAlert,
        instrument: Instrument,
        isSelected: Boolean
    ): PriceAlert {
        // The price is passed twice: once as display text formatted for the instrument, and once
        // as a Float value.
        return PriceAlert(
            priceAlert.id,
            priceAlert.price.toPriceFormat(instrument),
            priceAlert.price.toFloat(),
            isSelected
        )
    }

    fun map(order: com.miralio.terminal.connection.model.Order): Order =
        Order(
            order.ticket,
            order.openTime,
            order.price.toFloat(),
            order.profit.toFloat(),
            when (order.type) {
                // Each of the eight connection order types maps one-to-one to a chart type. Any
                // other value throws IllegalStateException, so an unmapped type fails the whole
                // mapping instead of being skipped.
                com.miralio.terminal.connection.model.Order.Type.SELL -> Order.Type.SELL
                com.miralio.terminal.connection.model.Order.Type.SellLimit -> Order.Type.SELL_LIMIT
                com.miralio.terminal.connection.model.Order.Type.SellStop -> Order.Type.SELL_STOP
                com.miralio.terminal.connection.model.Order.Type.BUY -> Order.Type.BUY
                com.miralio.terminal.connection.model.Order.Type.BuyLimit -> Order.Type.BUY_LIMIT
                com.miralio.terminal.connection.model.Order.Type.BuyStop -> Order.Type.BUY_STOP
                com.miralio.terminal.connection.model.Order.Type.BuyStopLimit -> Order.Type.BUY_STOP_LIMIT
                com.miralio.terminal.connection.model.Order.Type.SellStopLimit -> Order.Type.SELL_STOP_LIMIT
                else -> throw IllegalStateException("type ${order.type} not supported")
            }
        )

}
