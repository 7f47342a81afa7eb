/*
 * Places a menu horizontally by lining up an alignment point of the menu with one of the anchor,
 * then shifting by a fixed pixel offset.
 */
package app.syneRen

import helpers.StringUtils
import app.ui4.HorizontalAlignment
import unit.LayoutDirection
import unit.ScreenBounds

/**
 * Horizontal positioner that calculates menu position based on alignment.
 *
 * @property menuAlignment Alignment of the menu horizontally.
 * @property anchorAlignment Alignment of the anchor horizontally.
 * @property offset Custom horizontal offset.
 */
class Horizontal(
    val menuAlignment: HorizontalAlignment,
    val anchorAlignment: HorizontalAlignment,
    val offset: Int,
) : HorizontalPositioner {
    override fun horizontalPosition(
        bounds: ScreenBounds,
        size: Long,
        menuWidth: Int,
        layoutDirection: LayoutDirection,
    ): Int {
        // In RTL the offset is negated, so it pushes the menu the opposite way.
        val direction = if (layoutDirection == LayoutDirection.Ltr) 1 else -1
        // Result is anchor left plus the anchor alignment point minus the menu alignment point
        // plus the signed offset. For example, LTR with left 100, an anchor point of 200, a menu
        // point of 0 and an offset of 16 gives 316.
        return bounds.left + anchorAlignment.align(0, bounds.width(), layoutDirection) +
            -menuAlignment.align(0, menuWidth, layoutDirection) + direction * offset
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val horizontal = other as? Horizontal
        return horizontal is Horizontal &&
            menuAlignment == horizontal.menuAlignment &&
            anchorAlignment == horizontal.anchorAlignment &&
            offset == horizontal.offset
    }

    override fun hashCode(): Int {
        // The hash combines both alignments' bias values with the offset, matching the fields
        // compared in equals.
        return StringUtils.combineHash(menuAlignment.bias.hashCode() * 31, anchorAlignment.bias, 31) + offset
    }

    override fun toString(): String {
        return "Horizontal(" +
            "menuAlignment=$menuAlignment, " +
            "anchorAlignment=$anchorAlignment, " +
            "offset=$offset" +
            ")"
    }
}
