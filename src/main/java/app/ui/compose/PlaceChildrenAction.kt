/*
 * Places already-measured children during a layout pass. Its two constructors pick a mode and
 * store that mode's data in the same four generic fields, which invoke casts back. Mode 0 receives
 * three groups from MeasurePolicyAdapter: the first is laid out left to right in cells, and the
 * other two are pinned to the bottom of totalSize. Mode 1 takes each child's x from an alignment
 * across totalSize and its y from a positions array.
 */
package app.ui.compose

import boxes.ChildLayoutData
import boxes.RowConfig
import layout.IntrinsicContext
import layout.MeasureContext
import layout.PlacedItem
import layout.PlacementArea
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * PlaceChildrenAction — places measured children into a layout.
 * Mode 0 places three groups of children, mode 1 places a row of children by their alignment.
 */
class PlaceChildrenAction private constructor(
    val mode: Int,
    val first: Any,
    val second: Any,
    val third: Any,
    val offsets: Serializable,
    val totalSize: Int,
) : (Any?) -> Any? {
    /**
     * Mode 0: offsets holds the cell width and totalSize the row height.
     */
    constructor(
        first: ArrayList<*>,
        second: ArrayList<*>,
        third: ArrayList<*>,
        offsets: Ref.IntRef,
        totalSize: Int,
    ) : this(0, first, second, third, offsets, totalSize)

    /**
     * Mode 1: the scope is stored in third and positions in offsets, with totalSize as the width
     * to align within.
     */
    constructor(
        placeables: Array<PlacedItem?>,
        config: RowConfig,
        totalSize: Int,
        scope: MeasureContext,
        positions: IntArray,
    ) : this(1, placeables, config, scope, positions, totalSize)

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val first = first as ArrayList<*>
                val second = second as ArrayList<*>
                val third = third as ArrayList<*>
                val offsets = offsets as Ref.IntRef
                val p: PlacementArea = p1 as PlacementArea
                for (i in first.indices) {
                    // Cell i starts at x = cellWidth × i, so with cells 333 wide, index 2 is
                    // placed at x = 666.
                    PlacementArea.placeRelativeChild(p, first[i] as PlacedItem, offsets.element * i, 0)
                }
                for (placeable in second) {
                    val pp = placeable as PlacedItem
                    // Each child is bottom-aligned: with a row height of 48, a child 2px tall
                    // lands at y = 46.
                    PlacementArea.placeRelativeChild(p, pp, 0, totalSize - pp.height)
                }
                for (placeable in third) {
                    val pp = placeable as PlacedItem
                    PlacementArea.placeRelativeChild(p, pp, 0, totalSize - pp.height)
                }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val placeables = first as Array<PlacedItem?>
                val config = second as RowConfig
                val scope: IntrinsicContext = third as MeasureContext
                val positions = offsets as IntArray
                val p: PlacementArea = p1 as PlacementArea
                var index = 0
                // Every entry must be non-null, because a null throws at the !! check. positions
                // must also have at least as many entries as placeables, since each child's y is
                // read unchanged from the same index.
                for (placeable in placeables) {
                    val next = index + 1
                    val pp = placeable!!
                    val data = pp.parentData() as? ChildLayoutData
                    val layoutDirection = scope.layoutDirection
                    val alignment = data?.alignment
                    // A child's own alignment wins over the row's horizontal alignment.
                    PlacementArea.placeChild(
                        p,
                        pp,
                        if (alignment != null) {
                            // Both alignment paths receive the free width, totalSize minus the
                            // child's width, along with the layout direction.
                            alignment.align(totalSize - pp.width, layoutDirection)
                        } else {
                            config.horizontal.align(0, totalSize - pp.width, layoutDirection)
                        },
                        positions[index],
                    )
                    index = next
                }
                return Unit
            }
        }
    }
}
