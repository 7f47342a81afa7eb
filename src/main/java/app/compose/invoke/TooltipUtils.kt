package app.compose.invoke

import p3.c_2
import p3.k_2

public object TooltipUtils {

    public val screenPadding: Float = 16f

    /**
     * Shrinks each side by screenPadding after density conversion; bounds narrower than twice the
     * padding come out with right below left.
     */
    public fun inset(bounds: k_2, density: c_2): k_2 {
        val paddingPx = density.e0(screenPadding)

        return k_2(
            bounds.a + paddingPx, // Left
            bounds.b + paddingPx, // Top
            bounds.c - paddingPx, // Right
            bounds.d - paddingPx // Bottom
        )
    }
}
