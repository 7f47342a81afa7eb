/*
 * An icon drawn inside a filled circle, with an icon colour and a circle colour that default to
 * neutral theme colours. Drawing is handed to RenderImageContent, which receives this object and
 * the modifier. The action callback is ignored.
 */
package ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.RenderImageContent
import app.theme6.ColorRef
import app.theme6.NeutralColors
import ui.checkable.ComposableRenderer

class CircledIcon(
    val icon: Int,
    val iconColor: ColorRef = NeutralColors.brandedContent,
    val circleColor: ColorRef = NeutralColors.ultralight,
) : ComposableRenderer {
    /**
     * The size and padding are constants rather than constructor parameters, so every instance has
     * the same values.
     */
    val iconSize: Dp = 48.dp
    val iconPadding: Dp = 12.dp

    @Composable
    override fun render(
        onAction: (Any) -> Unit,
        modifier: Modifier,
    ) {
        RenderImageContent(this, modifier)
    }

    /**
     * The icon resource id and both colours decide equality; the size and padding checks always
     * pass because those values are fixed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CircledIcon) {
            return false
        }

        if (icon != other.icon) {
            return false
        }

        if (iconColor != other.iconColor) {
            return false
        }

        if (circleColor != other.circleColor) {
            return false
        }

        if (iconSize != other.iconSize) {
            return false
        }

        if (iconPadding != other.iconPadding) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + circleColor.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + iconPadding.hashCode()
        return result
    }

    override fun toString(): String {
        // The explicit conversion produces the same text that string interpolation would give for
        // these Dp values.
        val iconSizeStr = iconSize.toString()
        val iconPaddingStr = iconPadding.toString()
        return "CircledIcon(icon=$icon, iconColor=$iconColor, circleColor=$circleColor, iconSize=$iconSizeStr, iconPadding=$iconPaddingStr)"
    }
}
