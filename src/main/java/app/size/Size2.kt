/*
 * A value type that pairs a width and a height of type AppHelpers, compared and hashed field by
 * field; ZERO uses ZeroSize for both.
 */
package app.size

import app.support.AppHelpers

data class Size2(
    val width: AppHelpers,
    val height: AppHelpers
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // The fields are combined with a multiplier of 31, so swapping width and height usually
        // changes the hash.
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed name is Size, not Size2.
        return "Size(width=$width, height=$height)"
    }

    companion object {
        val ZERO = Size2(
            ZeroSize,
            ZeroSize
        )
    }
}
