/*
 * Gives nine ThemeSelectorB selectors, altSelector13 through altSelector21, names for interaction
 * states: hover, active, resting, selected and ultralight borders.
 */
package app.theme6

/**
 * Each field holds the value read from ThemeSelectorB when this object is first accessed.
 */
internal object BrandStates {
    val outlinedHoverBackgroundResolver = ThemeSelectorB.altSelector16
    val containedHoverBackgroundResolver = ThemeSelectorB.altSelector14
    val ultralightHoverBorderResolver = ThemeSelectorB.altSelector21
    val outlinedRestingBorderResolver = ThemeSelectorB.altSelector17
    val outlinedActiveBackgroundResolver = ThemeSelectorB.altSelector15
    val containedActiveBackgroundResolver = ThemeSelectorB.altSelector13
    val ultralightActiveBorderResolver = ThemeSelectorB.altSelector19
    val selectedResolver = ThemeSelectorB.altSelector18
    val ultralightBorderResolver = ThemeSelectorB.altSelector20
}
