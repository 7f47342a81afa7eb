/*
 * Fixed white and black tokens, resolved from ThemeColorSelector in a composable context.
 */
package app.theme6

object CommonColors {
    val white = ColorRef("common.white", ThemeColorSelector.colorToken20)
    val black = ColorRef("common.black", ThemeColorSelector.colorToken19)
}
