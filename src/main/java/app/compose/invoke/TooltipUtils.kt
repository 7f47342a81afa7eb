/*
 * Shrinks a rectangle by screenPadding dp on every side, rounded to whole pixels for the given
 * density; TooltipShape passes the result on as its screen bounds.
 */
package app.compose.invoke

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp

public object TooltipUtils {

    public val screenPadding: Float = 16f

    public fun inset(bounds: IntRect, density: Density): IntRect {
        // At density 2 the 16 dp padding is 32 px, so a 1080 px wide rectangle becomes 1016 px
        // wide.
        val paddingPx = with(density) { screenPadding.dp.roundToPx() }

        return IntRect(
            bounds.left + paddingPx,
            bounds.top + paddingPx,
            bounds.right - paddingPx,
            bounds.bottom - paddingPx
        )
    }
}
