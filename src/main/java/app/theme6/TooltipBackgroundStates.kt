/*
 * Tooltip background tokens, exposed as BackgroundColors.tooltip. The id for defaultTooltip ends
 * in default rather than defaultTooltip.
 */
package app.theme6

object TooltipBackgroundStates {
    val invert = ColorRef("background.tooltip.invert", ThemeColorSelector.colorToken3)
    val defaultTooltip = ColorRef("background.tooltip.default", ThemeColorSelector.colorToken2)
}
