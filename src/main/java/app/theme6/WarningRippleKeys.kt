/*
 * Holds the primary and secondary ripple keys read from warning.states.ripple, reached through
 * WarningStateKeys.ripple.
 */
package app.theme6

/**
 * Warning interaction feedback keys.
 */
object WarningRippleKeys {
    val primary = ColorRef("warning.states.ripple.primary") { it.warning.states.ripple.primary }
    val secondary = ColorRef("warning.states.ripple.secondary") { it.warning.states.ripple.secondary }
}
