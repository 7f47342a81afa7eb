/*
 * ChartRequest carrying a List of Long tickets; data-class equality compares the list element by
 * element.
 */
package app.chart.messages

data class SelectOrders(
    val tickets: List<Long>
) : ChartRequest
