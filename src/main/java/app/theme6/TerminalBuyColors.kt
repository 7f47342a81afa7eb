/*
 * Buy-side terminal tokens, including an onchart entry. Each is resolved through ThemeValueReader
 * when resolve() is called in composition.
 */
package app.theme6

object TerminalBuyColors {
    val main = ColorRef("terminal.buy.main", ThemeValueReader.surfaceColor)
    val ultralight = ColorRef("terminal.buy.ultralight", ThemeValueReader.errorColor)
    val light = ColorRef("terminal.buy.light", ThemeValueReader.dividerColor)
    val dark = ColorRef("terminal.buy.dark", ThemeValueReader.iconColorSecondary)
    val contrast = ColorRef("terminal.buy.contrast", ThemeValueReader.iconColorPrimary)
    val link = ColorRef("terminal.buy.link", ThemeValueReader.backgroundColor)
    val brandedContent = ColorRef("terminal.buy.brandedContent", ThemeValueReader.bodyColorSecondary)
    /**
     * The buy side's onchart token has a matching onchart entry on the sell side, and the two
     * differ only in the prefix of their ids.
     */
    val onchart = ColorRef("terminal.buy.onchart", ThemeValueReader.outlineColor)
}
