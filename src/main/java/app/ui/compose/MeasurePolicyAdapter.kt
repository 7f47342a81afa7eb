/*
 * Measures three groups of children for a tab-like row. The first group is split into equal-width
 * cells sized to the tallest of them, and that row height also bounds the third group. Before any
 * child is measured, one TabSlot per cell is written to itemsState.slots. The placed children are
 * then passed to a mode-0 PlaceChildrenAction, while all intrinsic queries go to
 * MultiContentSupport.
 */
package app.ui.compose

import layout.IntrinsicContext
import layout.MeasurableItem
import layout.MeasureContext
import layout.MeasuredLayout
import layout.MultiMeasurer
import layout.PlacedItem
import measuring.MultiContentSupport
import units.ConstraintsKit
import units.DensityValue
import kotlin.jvm.internal.Ref

/**
 * MeasurePolicyAdapter — measures three content groups, the first of them as
 * equal-width cells, and publishes the slot of each cell.
 */
class MeasurePolicyAdapter(val itemsState: TabLayoutState) : MultiMeasurer {
    override fun minIntrinsicWidth(scope: IntrinsicContext, items: ArrayList<*>, height: Int): Int =
        MultiContentSupport.minWidth(this, scope, items, height)

    override fun minIntrinsicHeight(scope: IntrinsicContext, items: ArrayList<*>, width: Int): Int =
        MultiContentSupport.minHeight(this, scope, items, width)

    override fun maxIntrinsicWidth(scope: IntrinsicContext, items: ArrayList<*>, height: Int): Int =
        MultiContentSupport.maxWidth(this, scope, items, height)

    override fun maxIntrinsicHeight(scope: IntrinsicContext, items: ArrayList<*>, width: Int): Int =
        MultiContentSupport.maxHeight(this, scope, items, width)

    @Suppress("UNCHECKED_CAST")
    override fun measure(scope: MeasureContext, items: ArrayList<*>, constraints: Long): MeasuredLayout {
        val firstGroup = items[0] as List<MeasurableItem>
        val secondGroup = items[1] as List<MeasurableItem>
        val thirdGroup = items[2] as List<MeasurableItem>

        // The cell width comes from integer division, so any remainder is left unused: 1000px over
        // 3 cells gives 333 each and 1px to spare. With no cells the width is 0, which avoids
        // dividing by zero.
        val width = ConstraintsKit.maxWidth(constraints)
        val columns = firstGroup.size
        val cellWidth = Ref.IntRef()
        cellWidth.element = if (columns > 0) width / columns else 0

        var maxHeight = 0
        // The row height is the tallest intrinsic height of any first-group child at the cell
        // width.
        for (measurable in firstGroup) {
            val intrinsic = measurable.tallestAt(cellWidth.element)
            maxHeight = maxOf(intrinsic, maxHeight)
        }
        val measure = maxHeight

        // One slot per cell: its left edge, its width and its content width, at least 24.
        itemsState.slots.value = List(columns) { index ->
            val contentWidth = scope.toDp(minOf(firstGroup[index].widestAt(measure), cellWidth.element)) -
                TabMetrics.horizontalPadding * 2
            // The content width is the child's widest size at row height, capped at the cell
            // width, converted to dp, minus the padding on both sides. With 40dp of content and a
            // padding of 16 this leaves 8, which is raised to 24.
            val indicatorWidth = maxOf(DensityValue(contentWidth), DensityValue(24f)).value
            TabSlot(
                scope.toDp(cellWidth.element) * index,
                scope.toDp(cellWidth.element),
                indicatorWidth,
            )
        }

        val listA = ArrayList<PlacedItem>(firstGroup.size)
        for (i in firstGroup.indices) {
            // First-group children are forced to exactly cell width by row height.
            listA.add(firstGroup[i].measureWith(ConstraintsKit.create(cellWidth.element, cellWidth.element, measure, measure)))
        }
        val listB = ArrayList<PlacedItem>(secondGroup.size)
        for (i in secondGroup.indices) {
            // The second group is measured against a copy of the incoming constraints rather than
            // against the cell size.
            listB.add(secondGroup[i].measureWith(ConstraintsKit.copy(constraints, 0, 0, 0, 0, 11)))
        }
        val listC = ArrayList<PlacedItem>(thirdGroup.size)
        for (i in thirdGroup.indices) {
            // Third-group children get the cell width, with a height anywhere from 0 up to the row
            // height.
            listC.add(thirdGroup[i].measureWith(ConstraintsKit.create(cellWidth.element, cellWidth.element, 0, measure)))
        }

        // The layout spans the full maximum width and the row height. The cell width travels as an
        // IntRef and becomes the x step for each cell.
        return MultiContentSupport.layoutOf(
            scope,
            width,
            measure,
            PlaceChildrenAction(listA, listB, listC, cellWidth, measure),
        )
    }
}
