/*
 * Supplies the graphics-layer and offset callbacks for the collapsing header, chosen by kind, and
 * each one reads the shared AnimationState on every call. Kinds 0 and 2 return a vertical
 * IntOffset from heightOffsetRange, and kind 1 fades in using expandedFraction at 0.55. Kind 3 and
 * any other value fade out as one minus expandedFraction at 0.7.
 */
package app.loyalty.tiers

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.topbar.AnimationState
import app.topbar.expandedFraction
import app.topbar.heightOffsetRange

class GraphicsLayerOffsetLambda(
    val `$scrollBehavior`: AnimationState,
    val kind: Int,
) : (Any) -> Any {

    override fun invoke(p: Any): Any {
        return when(kind) {
            0 -> {
                // The cast only checks the argument type; the density itself is not used.
                p as Density
                IntOffset(0, heightOffsetRange(this.`$scrollBehavior`))
            }
            1 -> {
                val layerScope = p as GraphicsLayerScope
                layerScope.alpha = expandedFraction(this.`$scrollBehavior`, 0.55f)
                Unit
            }
            2 -> {
                p as Density
                IntOffset(0, heightOffsetRange(this.`$scrollBehavior`))
            }
            3 -> {
                val layerScope = p as GraphicsLayerScope
                layerScope.alpha = 1.0f - expandedFraction(this.`$scrollBehavior`, 0.7f)
                Unit
            }
            else -> {
                val layerScope = p as GraphicsLayerScope
                layerScope.alpha = 1.0f - expandedFraction(this.`$scrollBehavior`, 0.7f)
                Unit
            }
        }
    }
}
