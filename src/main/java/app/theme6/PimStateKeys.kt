/*
 * Interaction-state keys for the PIM color, grouped as outlined, contained, ultralight and
 * selected, with the ripple keys nested below them. Every key string is pim.states plus the
 * property name.
 */
package app.theme6

object PimStateKeys {

    // Outlined
    val outlinedHoverBackground =
        ColorRef("pim.states.outlinedHoverBackground") { it.pim.states.outlinedHoverBackground }
    /**
     * Outlined controls get a resting border plus hover and active backgrounds.
     */
    val outlinedRestingBorder =
        ColorRef("pim.states.outlinedRestingBorder") { it.pim.states.outlinedRestingBorder }
    val outlinedActiveBackground =
        ColorRef("pim.states.outlinedActiveBackground") { it.pim.states.outlinedActiveBackground }

    // Contained
    val containedHoverBackground =
        ColorRef("pim.states.containedHoverBackground") { it.pim.states.containedHoverBackground }
    /**
     * Contained controls have only hover and active backgrounds here, with no resting key.
     */
    val containedActiveBackground =
        ColorRef("pim.states.containedActiveBackground") { it.pim.states.containedActiveBackground }

    // Ultralight
    val ultralightBorder =
        ColorRef("pim.states.ultralightBorder") { it.pim.states.ultralightBorder }
    val ultralightHoverBorder =
        ColorRef("pim.states.ultralightHoverBorder") { it.pim.states.ultralightHoverBorder }
    val ultralightActiveBorder =
        ColorRef("pim.states.ultralightActiveBorder") { it.pim.states.ultralightActiveBorder }

    // Selected
    val selected = ColorRef("pim.states.selected") { it.pim.states.selected }

    // Ripple sub-group
    val ripple = PimRippleKeys
}
