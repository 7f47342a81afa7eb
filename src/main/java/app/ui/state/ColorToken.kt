package app.ui.state

/**
 * A chart color as the settings store it; RalsaRexTheme maps each one to and from its name
 * ("text_primary", "error_main", ...).
 */
enum class ColorToken {
    TextPrimary,
    ErrorMain,
    WarningMain,
    SuccessMain,
    InfoMain,
    Magenta
}
