/*
 * Text color tokens for primary, secondary, disabled and tooltip text, each resolved through
 * ThemeValueReader inside composition.
 */
package app.theme6

object TextColors {
    val primary = ColorRef("text.primary", ThemeValueReader.highlightColor)
    val secondary = ColorRef("text.secondary", ThemeValueReader.selectedColor)
    val disabled = ColorRef("text.disabled", ThemeValueReader.shadowColor)
    val tooltip = ColorRef("text.tooltip", ThemeValueReader.pressedColor)
}
