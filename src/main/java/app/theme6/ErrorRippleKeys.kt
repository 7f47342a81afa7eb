/*
 * Holds the primary and secondary ripple keys for the error color's states, read from
 * error.states.ripple.
 */
package app.theme6

object ErrorRippleKeys {
    val primary = ColorRef("error.states.ripple.primary") { it.error.states.ripple.primary }
    val secondary = ColorRef("error.states.ripple.secondary") { it.error.states.ripple.secondary }
}
