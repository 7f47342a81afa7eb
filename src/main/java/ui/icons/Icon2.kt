/*
 * A single drawable resource shown as a tinted square icon, 24 dp wide and high, with no content
 * description. Drawing goes through IconWithTint, which receives this object and the modifier.
 */
package ui.icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.reflect.IconWithTint
import app.theme6.ColorRef
import app.theme6.NeutralColors
import ui.checkable.ComposableRenderer

class Icon(@DrawableRes val id: Int, val tint: ColorRef = NeutralColors.brandedContent) : ComposableRenderer {
    val width: Dp = 24.dp
    /**
     * The height is taken from the width, so the icon is always square.
     */
    val height: Dp = width
    /**
     * This is always null, so accessibility services get no label for the icon.
     */
    val contentDescription: String? = null

    @Composable
    override fun render(
        onAction: (Any) -> Unit,
        modifier: Modifier,
    ) {
        // onAction is not used; this icon has no click behaviour of its own.
        IconWithTint(this, modifier)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Icon) return false
        if (id != other.id) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (tint != other.tint) return false
        if (contentDescription != other.contentDescription) return false
        return true
    }

    override fun hashCode(): Int {
        // The resource id is an Int, so it serves directly as the hash seed without calling
        // hashCode.
        var result = id
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + tint.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Icon(id=$id, width=$width, height=$height, tint=$tint, contentDescription=$contentDescription)"
    }
}
