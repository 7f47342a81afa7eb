/*
 * Exposes two ThemeSelectorB selectors as the primary and secondary ripple resolvers.
 */
package app.theme6

internal object BrandRippleStates {
    val primaryResolver = ThemeSelectorB.altSelector11
    val secondaryResolver = ThemeSelectorB.altSelector12
}
