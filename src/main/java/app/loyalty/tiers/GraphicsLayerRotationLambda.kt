/*
 * Drives a pager page's horizontal slide and visibility from currentPageOffsetFraction, scaled by
 * `$fraction`, with kind choosing the formula. The secondary constructor selects kind 0.
 */
package app.loyalty.tiers

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.foundation.pager.PagerState
import kotlin.math.abs

class GraphicsLayerRotationLambda(
    val `$animationState`: PagerState,
    val `$fraction`: Int,
    val kind: Int,
) : (Any) -> Unit {

    constructor(fraction: Int, animationState: PagerState) : this(animationState, fraction, 0)

    override fun invoke(p: Any) {
        val layerScope = p as GraphicsLayerScope
        when(kind) {
            0 -> {
                // Moves against the swipe: an offset of 0.25 on a 400 px layer with `$fraction` 1
                // gives −100.
                layerScope.translationX =
                    this.`$animationState`.currentPageOffsetFraction * -layerScope.size.width * this.`$fraction`.toFloat()
            }
            1 -> {
                // Shown only while the offset is positive; an offset of 0.25 on 400 px gives (400
                // − 100) × 1 = 300.
                layerScope.alpha = if (this.`$animationState`.currentPageOffsetFraction > 0.0f) 1.0f else 0.0f
                layerScope.translationX =
                    (layerScope.size.width - abs(this.`$animationState`.currentPageOffsetFraction) * layerScope.size.width) *
                        this.`$fraction`.toFloat()
            }
            else -> {
                // Mirror of kind 1: visible only for negative offsets, so −0.25 on 400 px gives
                // (100 − 400) × 1 = −300.
                layerScope.alpha = if (this.`$animationState`.currentPageOffsetFraction < 0.0f) 1.0f else 0.0f
                layerScope.translationX =
                    (abs(this.`$animationState`.currentPageOffsetFraction) * layerScope.size.width + -layerScope.size.width) *
                        this.`$fraction`.toFloat()
            }
        }
    }
}
