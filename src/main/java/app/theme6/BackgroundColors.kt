/*
 * Background color tokens resolved from ThemeColorSelector. ColorRef equality compares only the
 * id, so each id here must stay distinct.
 */
package app.theme6

object BackgroundColors {
    val default = ColorRef("background.default", ThemeColorSelector.colorToken4)
    val paper = ColorRef("background.paper", ThemeColorSelector.colorToken8)
    val onpaper = ColorRef("background.onpaper", ThemeColorSelector.colorToken7)

    /**
     * Exposes the tooltip object itself, so callers write BackgroundColors.tooltip.invert.
     */
    val tooltip = TooltipBackgroundStates
    val matteGlass = ColorRef("background.matteGlass", ThemeColorSelector.colorToken6)
    val paperA0 = ColorRef("background.paperA0", ThemeColorSelector.colorToken9)
    val defaultA0 = ColorRef("background.defaultA0", ThemeColorSelector.colorToken5)
}
