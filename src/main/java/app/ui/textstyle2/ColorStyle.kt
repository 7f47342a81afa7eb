/*
 * Describes a text style with a solid packed colour. Alpha is read out of that colour, there is no
 * brush, and equality and text go through ColorValue helpers.
 */
package app.ui.textstyle2

import app.debug.DebugUtilsLite
import app.lambda.ColorValue
import app.lambda.HolderComponent
import app.styles.StyleUtils

class ColorStyle(
    override val value: Long
) : NewAlertContext {

    init {
        if (value == 16L) {
            DebugUtilsLite.reportIllegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.")
        }
    }

    override val alpha: Float
        get() = ColorValue.alpha(value)

    override val shaderBrush: HolderComponent?
        get() = null

    /**
     * Equality only matches another ColorStyle, so this comparison always holds and this style is
     * always returned.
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

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorStyle) return false

        // Colours are compared through ColorValue.valuesEqual rather than by raw Long equality.
        if (!ColorValue.valuesEqual(value, other.value)) return false

        return true
    }

    override fun hashCode(): Int = value.hashCode()

    /**
     * The colour is rendered through ColorValue.toText rather than printed as the raw Long.
     */
    override fun toString(): String = "ColorStyle(value=${ColorValue.toText(value)})"
}
