package app.popup2

import android.view.View

/**
 * Content displayed inside the tooltip.
 *
 * @property contentView The arbitrary content view to display.
 * */
internal class CustomTooltipContent(val contentView: View) : TooltipContent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomTooltipContent) return false

        // View does not override equals, so two contents are equal only when they wrap the same
        // view instance.
        if (contentView != other.contentView) return false

        return true
    }

    override fun hashCode(): Int {
        return contentView.hashCode()
    }

    override fun toString(): String {
        return "Custom(contentView=$contentView)"
    }
}
