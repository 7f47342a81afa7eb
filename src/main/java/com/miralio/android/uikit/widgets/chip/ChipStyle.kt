package com.miralio.android.uikit.widgets.chip

/**
 * Borders draws a one-dp stroke around the chip; Borderless draws none.
 */
enum class ChipStyle {
    Borderless,
    Borders,
}
