/*
 * Maps nine state resolver names: the six contained, outlined and selected fields use
 * ThemeSelectorA selector24 to selector29, and the three ultralight border fields use
 * ThemeTypographyIndex index0 to index2.
 */
package app.theme6

internal object StStates {
    val outlinedHoverBackgroundResolver = ThemeSelectorA.selector27
    val containedHoverBackgroundResolver = ThemeSelectorA.selector25
    val ultralightHoverBorderResolver = ThemeTypographyIndex.index2
    val outlinedRestingBorderResolver = ThemeSelectorA.selector28
    val outlinedActiveBackgroundResolver = ThemeSelectorA.selector26
    val containedActiveBackgroundResolver = ThemeSelectorA.selector24
    val ultralightActiveBorderResolver = ThemeTypographyIndex.index0
    val selectedResolver = ThemeSelectorA.selector29
    val ultralightBorderResolver = ThemeTypographyIndex.index1
}
