/*
 * Holds the text, optional button label and listeners for a large tooltip, and gives value-style
 * equality, hashing and a string form over all four fields.
 */
package app.popup2

import android.view.View
import app.ui.keyboard.ClickDispatcher

/**
 * Content displayed inside the tooltip.
 *
 * @property text The text to show.
 * @property button to show.
 * @property onButtonClickListener Callback for the button click.
 * @property onCloseClickListener Click listener for the close icon.
 * */
internal class BigTooltipContent(
    val text: String?,
    button: String? = null,
    onButtonClickListener: ClickDispatcher? = null,
    val onCloseClickListener: View.OnClickListener?
) : TooltipContent {

    val button: CharSequence? = button
    val onButtonClickListener: View.OnClickListener? = onButtonClickListener

    /**
     * The close icon is reported only when a close listener was given, so a null listener means
     * the tooltip has no close button.
     */
    override val hasCloseButton: Boolean = onCloseClickListener != null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BigTooltipContent) return false
        if (text != other.text) return false
        if (button != other.button) return false
        // Listeners are compared with their own equals, so two contents built with separate
        // listener instances count as different even if they behave the same.
        if (onButtonClickListener != other.onButtonClickListener) return false
        if (onCloseClickListener != other.onCloseClickListener) return false
        return true
    }

    override fun hashCode(): Int {
        // This uses the usual 31-multiplier combination. Null fields add 0, which matches equals
        // treating two nulls as equal.
        var result = text?.hashCode() ?: 0
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (onButtonClickListener?.hashCode() ?: 0)
        result = 31 * result + (onCloseClickListener?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Big(title=null, text=$text, button=$button, onButtonClickListener=$onButtonClickListener, " +
                "onCloseClickListener=$onCloseClickListener)"
    }
}
