package com.miralio.android.uikit.widgets.chip

/**
 * Default is the small chip (Ui3 text), Large the big one (Ui2 text).
 */
enum class ChipSize {
    Default,
    Large,
}
