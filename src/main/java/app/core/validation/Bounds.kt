/*
 * Holds a copy of a Rect's four edges, with equality and hashing over those edges, so two Bounds
 * taken from equal rectangles compare equal even though Rect instances are mutable.
 */
package app.core.validation

import android.graphics.Rect

class Bounds(
    rect: Rect
) {
    /**
     * Each call builds a new Rect, so callers can change the result without affecting this object.
     */
    inline fun toRect(): Rect =
        Rect(left, top, right, bottom)

    val left: Int = rect.left
    val top: Int = rect.top
    val right: Int = rect.right
    val bottom: Int = rect.bottom

    /**
     * Uses the same edge order as equals, so equal bounds always hash equally.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Bounds) return false
        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false

        return true
    }

    override fun toString(): String =
        "${Bounds::class.java.simpleName} { [$left,$top,$right,$bottom] }"
}
