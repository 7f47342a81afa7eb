package com.miralio.core.presentation.errors

/**
 * Where a screen shows an error: at the bottom, in place of its content, or in a dialog.
 */
enum class ErrorShowType {
    BOTTOM,
    FULLSCREEN,
    DIALOG,
}
