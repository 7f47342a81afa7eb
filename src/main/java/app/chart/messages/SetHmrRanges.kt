/*
 * Action carrying an untyped list whose elements may be null; nothing here rejects an empty list.
 */
package app.chart.messages

data class SetHmrRanges(
    val ranges: List<Any?>,
): ChartAction
