/*
 * Groups anchor and screen areas, an offset, scale and alpha; equality is by reference.
 */
package ui.tooltip

import app.tasks.s0_2
import androidx.compose.ui.unit.IntRect
import z1.b_2

class TooltipAnimationSpec(
    val anchorArea: b_2,
    val screenArea: IntRect,
    val offset: Long,
    val scale: s0_2,
    val alpha: s0_2,
)
