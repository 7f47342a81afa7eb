/*
 * Represents the absence of a text style: an unspecified colour, NaN alpha and no brush.
 */
package app.ui.textstyle2

import app.lambda.ColorValue
import app.lambda.HolderComponent
import app.styles.StyleUtils

class UnspecifiedStyle : NewAlertContext {

    override val alpha: Float
        get() = Float.NaN

    override val value: Long
        get() = ColorValue.UNSPECIFIED

    override val shaderBrush: HolderComponent?
        get() = null

    /**
     * There is no equals override, so this is an identity check. The shared Unspecified instance
     * falls back to block(), while any other instance returns itself.
     */
    override fun takeOrElse(block: () -> NewAlertContext): NewAlertContext =
        if (this != Unspecified) {
            // Return this if specified
            this
        } else {
            block()
        }

    override fun merge(other: NewAlertContext): NewAlertContext = StyleUtils.merge(this, other)

    companion object {
        val Unspecified = UnspecifiedStyle()
    }
}
