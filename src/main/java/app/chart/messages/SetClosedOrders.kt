/*
 * Action wrapping one ClosedOrdersModel; equality and hashing defer to that model's own.
 */
package app.chart.messages

data class SetClosedOrders(val model: ClosedOrdersModel) : ChartAction
