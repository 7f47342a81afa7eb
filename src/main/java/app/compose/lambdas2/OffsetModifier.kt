/*
 * Gives Compose a rectangle that keeps the full width and the bottom edge but drops a top strip of
 * height offset.
 */
package app.compose.lambdas2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Rect as rectOf

// Rectangle outline that starts [offset] below the top edge
class OffsetModifier(
    val offset: Float
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // For example, a 100×40 size with offset 10 gives a rectangle at (0,10) of size 100×30,
        // still ending at 40. An offset above the height yields a negative height.
        val offsetSize = Size(size.width, size.height - offset)
        return Outline.Rectangle(rectOf(Offset(0f, offset), offsetSize))
    }
}
