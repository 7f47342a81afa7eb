/*
 * Holds one measured row's geometry in pixels, with widths listed in placement order.
 */
package flowlayout

data class TotalMeasurements(
    val peek: Int,
    val spacing: Int,
    val padding: Int,
    val totalWidth: Int,
    val scrollBias: Int,
    val widths: ArrayList<Int>,
)
