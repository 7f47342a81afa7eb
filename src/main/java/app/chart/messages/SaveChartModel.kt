/*
 * Request data for saving a chart under a name, resolution, symbol and timestamp, where id may be
 * null.
 */
package app.chart.messages

data class SaveChartModel(
    val id: Int?,
    val content: String,
    val name: String,
    val resolution: String,
    val symbol: String,
    val timestamp: Long
) : ChartRequest {
    /**
     * The printed label is SaveChart, not the class name.
     */
    override fun toString(): String {
        return "SaveChart(id=" + id + ", content=" + content + ", name=" + name + ", resolution=" + resolution + ", symbol=" + symbol + ", timestamp=" + timestamp + ")"
    }
}
