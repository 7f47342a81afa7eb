/*
 * Measures every child at a width derived from the container width so the children sit side by
 * side in one row, sizes the row to the tallest child, and publishes the result as
 * TotalMeasurements. The constructor's startPadding serves as that container width, innerPadding
 * as the peek, endPadding as the gap between children, and bottomPadding as the padding at both
 * row ends. measure works in order: reverse for RTL, convert Dp to px, pick widths, find the
 * height, measure, record, then place from left to right.
 */
package flowlayout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

internal class FlowMeasurePolicy(
    val layoutDirection: LayoutDirection,
    val startPadding: Dp,
    val innerSpacing: Dp,
    val endPadding: Dp,
    val bottomPadding: Dp,
    val measurements: MutableState<TotalMeasurements?>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        layoutMeasurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Reversing under RTL while placing with place, which does not mirror, puts the first
        // child at the right end.
        val measurables = when (this@FlowMeasurePolicy.layoutDirection) {
            LayoutDirection.Rtl -> layoutMeasurables.asReversed()
            else -> layoutMeasurables
        }
        val startPadding = startPadding.roundToPx()
        val innerPadding = innerSpacing.roundToPx()
        val endPadding = endPadding.roundToPx()
        val bottomPadding = bottomPadding.roundToPx()

        if (measurables.size == 1) {
            val measurable = measurables.first()
            // A single child takes the full width minus padding on both sides; for example, 400 px
            // with 16 px padding gives 368 px. The layout is exactly the container width, so there
            // is no scroll range, and this pass writes nothing to measurements.
            val elementWidth = startPadding - 2 * bottomPadding
            measurable.maxIntrinsicHeight(elementWidth).let {
                val placeable = measurable.measure(Constraints(0, elementWidth, 0, it))
                return layout(startPadding, it) { placeable.place(bottomPadding, 0) }
            }
        }

        // The first and last items get a different width than the items in between.
        val startElementWidth = startPadding - innerPadding - endPadding - bottomPadding
        // With width 400, peek 20, gap 10 and padding 16, the end children get 400-20-10-16 = 354
        // px and the middle children get 400-40-20 = 340 px.
        val fullElementWidth = startPadding - 2 * innerPadding - 2 * endPadding
        (measurables.maxOfOrNull { measurable ->
            when (measurables.indexOf(measurable)) {
                0, measurables.lastIndex -> startElementWidth
                else -> fullElementWidth
            }.let { measurable.maxIntrinsicHeight(it) }
        } ?: 0).let { height ->
            val startConstraints = Constraints(0, startElementWidth, 0, height)
            // Every child gets the shared row height as its maximum and 0 as its minimum, so
            // shorter children keep their own height and are centered when placed.
            val centerConstraints = Constraints(0, fullElementWidth, 0, height)

            val placeables = measurables.map {
                when (measurables.indexOf(it)) {
                    0, measurables.lastIndex -> startConstraints
                    else -> centerConstraints
                }.let { constraints -> it.measure(constraints) }
            }

            // Continuing the example with three children that fill their widths: 2*16 + 2*10 = 52
            // px of padding plus 354+340+354 gives a row width of 1100 px.
            val totalElementPadding = 2 * bottomPadding + (placeables.size - 1) * endPadding
            val totalElementWidth = totalElementPadding + placeables.sumOf { placeable -> placeable.width }
            // This value is written during measurement, and because FlowLayout reads the state, it
            // triggers a recomposition there. scrollBias is nine tenths of a middle width, which
            // is 306 px in the example.
            TotalMeasurements(
                peek = innerPadding,
                spacing = endPadding,
                padding = bottomPadding,
                totalWidth = totalElementWidth,
                scrollBias = fullElementWidth * 9 / 10,
                widths = ArrayList(placeables.map { placeable -> placeable.width }),
            ).let { this@FlowMeasurePolicy.measurements.value = it }

            return layout(totalElementWidth, height) {
                // Children start after the leading padding and are centered vertically in the row.
                // Each step advances by the child's measured width plus the gap.
                var x = bottomPadding
                placeables.forEach { placeable ->
                    placeable.place(x, (height - placeable.height) / 2)
                    x += placeable.width + endPadding
                }
            }
        }
    }
}
