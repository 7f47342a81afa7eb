package com.miralio.android.uikit.widgets.buttons

/**
 * Size of an [IconButton]: 40dp, 32dp and 48dp across.
 */
enum class IconButtonSize {
    MEDIUM,
    SMALL,
    LARGE,
}
