/*
 * Converts the app's price alerts and orders into the chart library's data classes. It keeps no
 * state and has an injectable constructor with no arguments, so each map call depends only on its
 * arguments.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters.datamapper

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.toPriceFormat

import javax.inject.Inject

class DataMapper
@Inject constructor() {

    // The label is formatted from the original price for the instrument, while the price field
    // holds that value converted to Float.
    fun map(alert: PriceAlert, instrument: Instrument, selected: Boolean): com.miralio.chart.data.PriceAlert {
        return com.miralio.chart.data.PriceAlert(
            id = alert.id,
            label = alert.price.toPriceFormat(instrument),
            price = alert.price.toFloat(),
            selected = selected
        )
    }

    // Arguments go by position: ticket, open time, price and profit as Float, then the type. Each
    // supported type maps to the chart type of the same name; any other type reaches else, where
    // error throws IllegalStateException, so a new type needs its own branch.
    fun map(order: Order): com.miralio.chart.data.Order {
        return com.miralio.chart.data.Order(
            order.ticket,
            order.openTime,
            order.price.toFloat(),
            order.profit.toFloat(),
            when (order.type) {
                Order.Type.BUY -> com.miralio.chart.data.Order.Type.BUY
                Order.Type.BuyLimit -> com.miralio.chart.data.Order.Type.BUY_LIMIT
                Order.Type.BuyStop -> com.miralio.chart.data.Order.Type.BUY_STOP
                Order.Type.BuyStopLimit -> com.miralio.chart.data.Order.Type.BUY_STOP_LIMIT
                Order.Type.SELL -> com.miralio.chart.data.Order.Type.SELL
                Order.Type.SellLimit -> com.miralio.chart.data.Order.Type.SELL_LIMIT
                Order.Type.SellStop -> com.miralio.chart.data.Order.Type.SELL_STOP
                Order.Type.SellStopLimit -> com.miralio.chart.data.Order.Type.SELL_STOP_LIMIT
                else -> error("type ${order.type} not supported")
            }
        )
    }
}
