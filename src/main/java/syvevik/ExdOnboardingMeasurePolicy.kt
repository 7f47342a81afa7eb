/*
 * Lays out two children in a column: the first is measured with the incoming constraints and alone
 * sets the layout size, and the second is placed under it.
 */
package syvevik

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object ExdOnboardingMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val headerPlaceable = measurables[0].measure(constraints)
        // The second child may not grow beyond the size of the first one.
        val listPlaceable = measurables[1].measure(Constraints(maxWidth = headerPlaceable.width, maxHeight = headerPlaceable.height))

        return layout(headerPlaceable.width, headerPlaceable.height) {
            headerPlaceable.place(0, 0)
            // The y offset equals the header height, so the second child starts at the header's
            // bottom edge.
            listPlaceable.place(0, headerPlaceable.height)
        }
    }
}
