package app.syneRen

import helpers.StringUtils
import app.ui4.Alignment
import unit.ScreenBounds

/**
 * Vertical positioner that calculates menu position based on alignment.
 *
 * @property menuAlignment Alignment of the menu vertically.
 * @property anchorAlignment Alignment of the anchor vertically.
 * @property offset Custom vertical offset.
 */
class Vertical(
    val menuAlignment: Alignment,
    val anchorAlignment: Alignment,
    val offset: Int,
) : VerticalPositioner {
    override fun verticalPosition(
        bounds: ScreenBounds,
        size: Long,
        menuHeight: Int,
    ): Int {
        // Same idea as Horizontal but with no direction flip; the window size is not consulted,
        // fitting is checked by the caller.
        return bounds.top + anchorAlignment.align(0, bounds.height()) + -menuAlignment.align(0, menuHeight) + offset
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val vertical = other as? Vertical
        return vertical is Vertical &&
            menuAlignment == vertical.menuAlignment &&
            anchorAlignment == vertical.anchorAlignment &&
            offset == vertical.offset
    }

    override fun hashCode(): Int {
        return StringUtils.combineHash(menuAlignment.bias.hashCode() * 31, anchorAlignment.bias, 31) + offset
    }

    override fun toString(): String {
        return "Vertical(" +
            "menuAlignment=$menuAlignment, " +
            "anchorAlignment=$anchorAlignment, " +
            "offset=$offset" +
            ")"
    }
}
