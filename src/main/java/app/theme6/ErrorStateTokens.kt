/*
 * Maps nine error-state resolver names onto two sources: the five contained and outlined fields
 * use ThemeTokenReader reader25 to reader29, and the four ultralight and selected fields use
 * ThemeSelectorB altSelector0 to altSelector3.
 */
package app.theme6

internal object ErrorStateTokens {
    val outlinedHoverBackgroundResolver = ThemeTokenReader.reader28
    val containedHoverBackgroundResolver = ThemeTokenReader.reader26
    val ultralightHoverBorderResolver = ThemeSelectorB.altSelector3
    val outlinedRestingBorderResolver = ThemeTokenReader.reader29
    val outlinedActiveBackgroundResolver = ThemeTokenReader.reader27
    val containedActiveBackgroundResolver = ThemeTokenReader.reader25
    val ultralightBorderResolver = ThemeSelectorB.altSelector2
    val ultralightActiveBorderResolver = ThemeSelectorB.altSelector1
    val selectedResolver = ThemeSelectorB.altSelector0
}
