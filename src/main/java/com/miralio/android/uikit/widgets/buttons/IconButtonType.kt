package com.miralio.android.uikit.widgets.buttons

/**
 * Look of an [IconButton]: a bordered square, a bordered circle, or the bare icon.
 */
enum class IconButtonType {
    SECONDARY_SQUARE,
    SECONDARY_ROUND,
    TERTIARY,
}
