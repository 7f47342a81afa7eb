package com.miralio.android.uikit.widgets.buttons

/**
 * Marks the setters kept for the button models of the older API; each maps onto its current model.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class LegacyApi

enum class ButtonType {
    SECONDARY_SQUARE,
    SECONDARY_ROUND,
    TERTIARY,
}

enum class ButtonSize {
    SMALL,
    MEDIUM,
    LARGE,
}

enum class LegacyTextButtonType {
    PRIMARY,
    SECONDARY,
    TERTIARY,
}
