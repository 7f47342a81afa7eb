package com.miralio.android.uikit.widgets.tooltip

/**
 * The edge of a [TooltipView] that carries its arrow: the side that faces the anchor.
 */
enum class EdgePosition {
    Top,
    Bottom
}
