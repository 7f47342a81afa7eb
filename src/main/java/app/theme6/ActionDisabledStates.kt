/*
 * Disabled-state color tokens for actions, each resolved through ThemeColorSelector inside
 * composition.
 */
package app.theme6

object ActionDisabledStates {
    val disabled = ColorRef("action.disabled", ThemeColorSelector.colorToken0)
    val disabledBackground = ColorRef("action.disabledBackground", ThemeColorSelector.colorToken1)
}
