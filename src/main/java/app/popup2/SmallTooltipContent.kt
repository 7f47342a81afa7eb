/*
 * Holds the text and the required close callback for a small tooltip, with equality, hashing and a
 * string form over both.
 */
package app.popup2

import app.ui.options.DispatchingClickListener

/**
 * Content displayed inside the tooltip.
 *
 * @property text The text to show.
 * @property onCloseClickListener Callback for the close button.
 * */
internal class SmallTooltipContent(text: String?, onCloseClickListener: DispatchingClickListener) : TooltipContent {

    val text: CharSequence? = text
    val onCloseClickListener: DispatchingClickListener = onCloseClickListener

    /**
     * This is true because the close callback here can't be null.
     */
    override val hasCloseButton: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmallTooltipContent) return false

        if (text != other.text) return false
        if (onCloseClickListener != other.onCloseClickListener) return false

        return true
    }

    override fun hashCode(): Int {
        // Null text hashes as 0. The listener is non-null, so its hash is taken directly.
        var result = text?.hashCode() ?: 0
        result = 31 * result + onCloseClickListener.hashCode()
        return result
    }

    override fun toString(): String {
        return "Small(text=$text, onCloseClickListener=$onCloseClickListener)"
    }
}
