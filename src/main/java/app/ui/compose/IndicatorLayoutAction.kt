/*
 * Places a tab row's children during layout: first the tabs measured earlier, then divider and
 * indicator content subcomposed on the spot into their slots. Tabs go side by side, dividers along
 * the bottom edge, and indicators at the origin with a fixed size. Because they are placed later,
 * dividers and indicators draw over the tabs.
 */
package app.ui.compose

import kotlin.jvm.internal.Ref
import lambdas.ComposableBlock
import layout.MeasurableItem
import layout.MeasuredItem
import layout.Placement
import layout.SlotMeasureScope
import units.ConstraintsChecks
import units.ConstraintsFactory
import units.PackedConstraints

class IndicatorLayoutAction(
    val tabPlaceables: ArrayList<*>,
    val measurer: SlotMeasureScope,
    val dividerContent: ComposableBlock,
    val offsetStep: Ref.IntRef,
    val constraints: PackedConstraints,
    val height: Int,
    val indicatorContent: ComposableBlock,
    val indicators: ArrayList<*>,
    val indicatorSize: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as Placement
        val placeables = this.tabPlaceables
        val count = placeables.size
        for (i in 0 until count) {
            // Tab i sits at x = offsetStep * i; e.g. a step of 120 puts the third tab at 240.
            Placement.place(scope, placeables[i] as MeasuredItem, this.offsetStep.element * i, 0)
        }

        val dividerSlot = TabRowSlot.Divider
        val measurer = this.measurer
        val list = measurer.subcompose(dividerSlot, this.dividerContent)
        val dividerCount = list.size
        for (i in 0 until dividerCount) {
            val placeable = (list[i] as MeasurableItem).measure(PackedConstraints.copyWith(this.constraints.value, 0, 0, 0, 0, 11))
            // Dividers align to the bottom edge: height 48 and a divider of height 1 give y = 47.
            Placement.place(scope, placeable, 0, this.height - placeable.height)
        }

        val indicatorSlot = TabRowSlot.Indicator
        // The indicator list reaches the indicator content through dispatcher type 3, wrapped in a
        // composable block.
        val indicatorLambda = ComposeLambdaDispatcher(3, this.indicatorContent, this.indicators)
        val measurables = measurer.subcompose(indicatorSlot, ComposableBlock(1918742627, indicatorLambda, true))
        val indicatorCount = measurables.size
        for (i in 0 until indicatorCount) {
            val measurable = measurables[i] as MeasurableItem
            val l = this.indicatorSize
            if (!(l >= 0 && this.height >= 0)) {
                ConstraintsChecks.throwIllegalArgument("width and height must be >= 0")
            }
            // Each indicator is measured to exactly indicatorSize by height; a negative size fails
            // before the constraints are built.
            Placement.place(scope, measurable.measure(ConstraintsFactory.create(l, l, this.height, this.height)), 0, 0)
        }
        return Unit
    }

}
