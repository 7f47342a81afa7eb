/*
 * Names ThemeSelectorA selector22 and selector23 as the primary and secondary ripple resolvers.
 */
package app.theme6

internal object StRippleStates {
    val primaryResolver = ThemeSelectorA.selector22
    val secondaryResolver = ThemeSelectorA.selector23
}
