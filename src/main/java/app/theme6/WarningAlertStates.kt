/*
 * Background and content tokens for warning alerts, resolved through ThemeValueReader.
 */
package app.theme6

object WarningAlertStates {
    val background = ColorRef("warning.alert.background", ThemeValueReader.focusedColor)
    val content = ColorRef("warning.alert.content", ThemeValueReader.placeholderColor)
}
