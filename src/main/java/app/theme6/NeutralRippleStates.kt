/*
 * Primary and secondary ripple tokens for neutral elements, reached as NeutralStates.ripple.
 */
package app.theme6

object NeutralRippleStates {
    val primary = ColorRef("neutral.states.ripple.primary", ColorReader.index27)
    val secondary = ColorRef("neutral.states.ripple.secondary", ColorReader.index28)
}
