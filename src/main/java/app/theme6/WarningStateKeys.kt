/*
 * Interaction-state keys for the warning color, grouped as outlined, contained, ultralight and
 * selected, with the ripple keys nested below them. Each key string is warning.states plus the
 * property name, and each lambda reads that same field.
 */
package app.theme6

/**
 * Warning state keys.
 */
object WarningStateKeys {

    // Outlined
    val outlinedHoverBackground =
        ColorRef("warning.states.outlinedHoverBackground") { it.warning.states.outlinedHoverBackground }
    /**
     * outlinedRestingBorder is the only resting-state key in the outlined group, while its hover
     * and active keys are backgrounds.
     */
    val outlinedRestingBorder =
        ColorRef("warning.states.outlinedRestingBorder") { it.warning.states.outlinedRestingBorder }
    val outlinedActiveBackground =
        ColorRef("warning.states.outlinedActiveBackground") { it.warning.states.outlinedActiveBackground }

    // Contained
    val containedHoverBackground =
        ColorRef("warning.states.containedHoverBackground") { it.warning.states.containedHoverBackground }
    val containedActiveBackground =
        ColorRef("warning.states.containedActiveBackground") { it.warning.states.containedActiveBackground }

    // Ultralight
    val ultralightBorder =
        ColorRef("warning.states.ultralightBorder") { it.warning.states.ultralightBorder }
    val ultralightHoverBorder =
        ColorRef("warning.states.ultralightHoverBorder") { it.warning.states.ultralightHoverBorder }
    /**
     * The ultralight keys are all borders, one each for the resting, hover and active states.
     */
    val ultralightActiveBorder =
        ColorRef("warning.states.ultralightActiveBorder") { it.warning.states.ultralightActiveBorder }

    // Selected
    val selected = ColorRef("warning.states.selected") { it.warning.states.selected }

    // Ripple sub-group
    val ripple = WarningRippleKeys
}
