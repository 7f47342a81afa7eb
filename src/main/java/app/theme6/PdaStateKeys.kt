/*
 * Interaction-state keys for the PDA color, grouped as outlined, contained, ultralight and
 * selected. Every key string is pda.states plus the property name, and each lambda reads that same
 * field. Unlike the pim and warning state groups, this object has no ripple sub-group.
 */
package app.theme6

object PdaStateKeys {

    // Outlined
    val outlinedHoverBackground =
        ColorRef("pda.states.outlinedHoverBackground") { it.pda.states.outlinedHoverBackground }
    val outlinedRestingBorder =
        ColorRef("pda.states.outlinedRestingBorder") { it.pda.states.outlinedRestingBorder }
    val outlinedActiveBackground =
        ColorRef("pda.states.outlinedActiveBackground") { it.pda.states.outlinedActiveBackground }

    // Contained
    val containedHoverBackground =
        ColorRef("pda.states.containedHoverBackground") { it.pda.states.containedHoverBackground }
    val containedActiveBackground =
        ColorRef("pda.states.containedActiveBackground") { it.pda.states.containedActiveBackground }

    // Ultralight
    val ultralightBorder =
        ColorRef("pda.states.ultralightBorder") { it.pda.states.ultralightBorder }
    /**
     * Hover and active ultralight borders sit beside the resting ultralightBorder, one key per
     * state.
     */
    val ultralightHoverBorder =
        ColorRef("pda.states.ultralightHoverBorder") { it.pda.states.ultralightHoverBorder }
    val ultralightActiveBorder =
        ColorRef("pda.states.ultralightActiveBorder") { it.pda.states.ultralightActiveBorder }

    // Selected
    val selected = ColorRef("pda.states.selected") { it.pda.states.selected }
}
