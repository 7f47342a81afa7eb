/*
 * Primary and secondary ripple tokens for success elements, reached as SuccessStates.ripple.
 */
package app.theme6

object SuccessRippleStates {
    val primary = ColorRef("success.states.ripple.primary", TypographyReader.index13)
    val secondary = ColorRef("success.states.ripple.secondary", TypographyReader.index14)
}
