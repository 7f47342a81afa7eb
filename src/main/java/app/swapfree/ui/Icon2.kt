/*
 * Pairs a resource id with a color and prints itself as Icon.
 */
package app.swapfree.ui

import app.theme6.ColorRef

public data class Icon2(
    public val resId: Int,
    public val color: ColorRef,
) {
    override fun toString(): String = "Icon(resId=$resId, color=$color)"
}
