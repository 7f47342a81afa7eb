/*
 * Holds the PIM ripple keys, primary and secondary, read from pim.states.ripple.
 */
package app.theme6

object PimRippleKeys {
    val primary = ColorRef("pim.states.ripple.primary") { it.pim.states.ripple.primary }
    val secondary = ColorRef("pim.states.ripple.secondary") { it.pim.states.ripple.secondary }
}
