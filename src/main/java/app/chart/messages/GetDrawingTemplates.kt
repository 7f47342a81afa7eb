/*
 * Request message holding a single tool name; equality and copies depend only on it.
 */
package app.chart.messages

data class GetDrawingTemplates(val toolName: String) : ChartRequest
