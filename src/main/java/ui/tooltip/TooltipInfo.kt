/*
 * Data class pairing an anchor area with a screen-area IntRect.
 */
package ui.tooltip

import androidx.compose.ui.unit.IntRect
import z1.b_2

data class FullscreenTooltipInfo(
    val anchorArea: b_2,
    val screenArea: IntRect,
)
