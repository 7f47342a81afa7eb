/*
 * Interaction-state tokens for info elements. Each pairs an info.states. id with a ColorReader
 * resolver, and the ripple object is nested under the same path.
 */
package app.theme6

object InfoStateTokens {
    /**
     * Keep each property name and the last segment of its id in step. ColorRef equality and
     * hashing rely on the id alone, so sets and maps of tokens are keyed by it.
     */
    val ultralightHoverBorder = ColorRef("info.states.ultralightHoverBorder", ColorReader.index7)
    val outlinedHoverBackground = ColorRef("info.states.outlinedHoverBackground", ColorReader.index5)
    val containedHoverBackground = ColorRef("info.states.containedHoverBackground", ColorReader.index12)
    val outlinedActiveBackground = ColorRef("info.states.outlinedActiveBackground", ColorReader.index8)
    val containedActiveBackground = ColorRef("info.states.containedActiveBackground", ColorReader.index6)
    val ultralightActiveBorder = ColorRef("info.states.ultralightActiveBorder", ColorReader.index4)
    val ultralightBorder = ColorRef("info.states.ultralightBorder", ColorReader.index11)
    val selected = ColorRef("info.states.selected", ColorReader.index10)
    val outlinedRestingBorder = ColorRef("info.states.outlinedRestingBorder", ColorReader.index9)

    val ripple = InfoRippleStates
}
