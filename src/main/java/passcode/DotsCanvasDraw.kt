/*
 * Draws a filled circle centred in the draw area with sizeDp as its radius, so 4.dp at density 2
 * gives a dot 16 px across.
 */
package passcode

import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class DotsCanvasDraw(
    val sizeDp: Dp,
    val color: Color,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val radius = with(scope) { sizeDp.toPx() }
        scope.drawCircle(color, radius, scope.size.center)
    }
}
