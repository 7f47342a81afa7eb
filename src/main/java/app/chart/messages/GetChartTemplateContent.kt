/*
 * Request message carrying only a template name, so equal names give equal requests.
 */
package app.chart.messages

data class GetChartTemplateContent(
    val name: String,
) : ChartRequest
