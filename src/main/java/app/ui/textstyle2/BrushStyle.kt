/*
 * Describes a text style painted with a brush rather than a solid colour. The colour value stays
 * unspecified, alpha is kept separately and the brush is exposed as the shader.
 */
package app.ui.textstyle2

import app.lambda.ColorValue
import app.lambda.HolderComponent
import app.lambda.SelectionInfo
import app.styles.StyleUtils

class BrushStyle(
    val brush: SelectionInfo,
    override val alpha: Float
) : NewAlertContext {
    override val value: Long
        get() = ColorValue.UNSPECIFIED

    /**
     * BrushStyle's equals only matches another BrushStyle, so this comparison always holds and the
     * method always returns this.
     */
    override fun takeOrElse(block: () -> NewAlertContext): NewAlertContext =
        if (this != UnspecifiedStyle.Unspecified) {
            // Return this if specified
            this
        } else {
            block()
        }

    override fun merge(other: NewAlertContext): NewAlertContext =
        StyleUtils.merge(this, other)

    override val shaderBrush: HolderComponent?
        get() = brush

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (brush != other.brush) return false
        // compareTo treats two NaN alphas as equal, which matches the Float.hashCode used below.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$brush, alpha=$alpha)"
    }
}
