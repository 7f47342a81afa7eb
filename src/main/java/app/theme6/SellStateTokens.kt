/*
 * Has the same nine fields as BrandStates, backed by ThemeSelectorA selector13 to selector21 with
 * the same field-to-number pattern, for example contained hover to 14 and selected to 18.
 */
package app.theme6

internal object SellStateTokens {
    val outlinedHoverBackgroundResolver = ThemeSelectorA.selector16
    val containedHoverBackgroundResolver = ThemeSelectorA.selector14
    val ultralightHoverBorderResolver = ThemeSelectorA.selector21
    val outlinedRestingBorderResolver = ThemeSelectorA.selector17
    val outlinedActiveBackgroundResolver = ThemeSelectorA.selector15
    val containedActiveBackgroundResolver = ThemeSelectorA.selector13
    val ultralightActiveBorderResolver = ThemeSelectorA.selector19
    val selectedResolver = ThemeSelectorA.selector18
    val ultralightBorderResolver = ThemeSelectorA.selector20
}
