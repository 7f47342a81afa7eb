/*
 * Sell-side counterpart of TerminalBuyColors. It has the same eight property names, its ids are
 * prefixed terminal.sell., and its resolvers come from ThemeValueReader.
 */
package app.theme6

object TerminalSellColors {
    /**
     * Ids differ from the buy side only in the prefix, so a buy token and a sell token never
     * compare equal.
     */
    val main = ColorRef("terminal.sell.main", ThemeValueReader.linkColor)
    val ultralight = ColorRef("terminal.sell.ultralight", ThemeValueReader.overlayColor)
    val light = ColorRef("terminal.sell.light", ThemeValueReader.disabledColor)
    val dark = ColorRef("terminal.sell.dark", ThemeValueReader.infoColor)
    val contrast = ColorRef("terminal.sell.contrast", ThemeValueReader.warningColor)
    val link = ColorRef("terminal.sell.link", ThemeValueReader.hintColor)
    val brandedContent = ColorRef("terminal.sell.brandedContent", ThemeValueReader.successColor)
    val onchart = ColorRef("terminal.sell.onchart", ThemeValueReader.accentColor)
}
