package app.chart.model

/**
 * The side and kind of a chart order: the chart library's own order type.
 */
typealias OrderSide = com.miralio.chart.data.Order.Type
