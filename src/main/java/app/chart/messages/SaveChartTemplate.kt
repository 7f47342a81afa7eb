/*
 * Request data pairing a chart template's name with its content string.
 */
package app.chart.messages

data class SaveChartTemplate(
    val content: String,
    val name: String
) : ChartRequest {
    override fun toString(): String {
        return "SaveChartTemplate(content=" + content + ", name=" + name + ")"
    }
}
