/*
 * Measures two slots at the incoming max width with unbounded height. It then measures a
 * decoration whose height is clamped between the first slot's height and the second's. Both slot
 * heights are recorded in the shared int states. The decoration height goes into the layout state
 * in pixels and in dp. Only the decoration is placed, at the origin.
 */
package app.topbar

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal class SlotMeasurePolicy(
    private val layoutState: AnimationState,
    private val firstSlotHeight: MutableIntState,
    private val secondSlotHeight: MutableIntState
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        val maxWidth = constraints.maxWidth

        // Measurables must be, in order, start slot, end slot and decoration; fewer than three
        // throws IndexOutOfBoundsException.
        val startSlot = measurables[0].measure(Constraints(maxWidth = maxWidth))
        // The start slot must not be taller than the end slot, because Constraints rejects a
        // minHeight above maxHeight.
        val endSlot = measurables[1].measure(Constraints(maxWidth = maxWidth))

        // The decoration's height spans between the two slot heights
        val collapsingTopDecoration = measurables[2].measure(
            Constraints(maxWidth = maxWidth, minHeight = startSlot.height, maxHeight = endSlot.height))

        firstSlotHeight.intValue = startSlot.height
        secondSlotHeight.intValue = endSlot.height

        layoutState.velocity.intValue = collapsingTopDecoration.height
        layoutState.progress.value = collapsingTopDecoration.height.toDp()

        return layout(collapsingTopDecoration.width, collapsingTopDecoration.height) {
            collapsingTopDecoration.placeRelative(0, 0)
        }
    }
}
