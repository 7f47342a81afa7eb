package com.miralio.android.uikit.widgets.buttons

enum class TextButtonSize {
    SMALL,
    MEDIUM,
    LARGE,
}
