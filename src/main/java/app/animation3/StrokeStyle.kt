/*
 * Holds the fields of one styled path (label, dash list, fill and stroke brushes, alphas, stroke
 * geometry, scale, visibility, blur and index) as a ClosePathSegment subtype, and gives it value
 * semantics by hand. Both equals and hashCode cover all fourteen constructor properties, so
 * changing one without the other breaks lookups in hash-based collections.
 */
package app.animation3

import app.lambda.PathWrapper

/**
 * Immutable description of a vector path, compared by value.
 */
class StrokeStyle(
    val label: String,
    val dashes: List<*>,
    val index: Int,
    val brush: PathWrapper?,
    val alpha: Float,
    val strokeBrush: PathWrapper?,
    val width: Float,
    val miter: Float,
    val cap: Int,
    val join: Int,
    val dashOffset: Float,
    val scale: Float,
    val visible: Float,
    val blur: Float
) : ClosePathSegment() {
    /**
     * Folds the fields with the usual 31-multiplier scheme, seeded with label and ending with
     * index. A null brush contributes 0, and the Int fields cap, join and index are added
     * directly. Example with two fields: a label hash h and a dashes hash d give 31*h + d.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + dashes.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (strokeBrush?.hashCode() ?: 0)
        result = 31 * result + width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap
        result = 31 * result + join
        result = 31 * result + dashOffset.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + blur.hashCode()
        result = 31 * result + index
        return result
    }

    /**
     * Reference identity returns true at once; otherwise the first mismatching property returns
     * false. Dash lists are compared last with List equality, element by element. Brushes use
     * their own equals, and a null brush matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null ||
            other !is StrokeStyle ||
            this.label != other.label ||
            this.brush != other.brush ||
            this.alpha != other.alpha ||
            this.strokeBrush != other.strokeBrush ||
            this.width != other.width ||
            this.miter != other.miter ||
            this.cap != other.cap ||
            this.join != other.join ||
            this.dashOffset != other.dashOffset ||
            this.visible != other.visible ||
            this.scale != other.scale ||
            this.blur != other.blur ||
            this.index != other.index ||
            this.dashes != other.dashes
        ) return false
        return true
    }
}
