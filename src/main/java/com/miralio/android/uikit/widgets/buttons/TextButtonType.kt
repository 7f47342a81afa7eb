package com.miralio.android.uikit.widgets.buttons

/**
 * Look of a [TextButton]: filled, outlined, or text only.
 */
enum class TextButtonType {
    PRIMARY,
    SECONDARY,
    TERTIARY,
}
