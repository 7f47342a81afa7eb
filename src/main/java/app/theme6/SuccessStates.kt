/*
 * Interaction-state tokens for success elements. Each pairs a success.states. id with a
 * TypographyReader resolver, and the ripple pair is nested as SuccessStates.ripple.
 */
package app.theme6

object SuccessStates {
    /**
     * The token stores only its id and resolver. The Color is produced fresh on each resolve()
     * call inside composition and is never kept in the token.
     */
    val ultralightHoverBorder = ColorRef("success.states.ultralightHoverBorder", TypographyReader.index23)
    val outlinedHoverBackground = ColorRef("success.states.outlinedHoverBackground", TypographyReader.index18)
    val containedHoverBackground = ColorRef("success.states.containedHoverBackground", TypographyReader.index16)
    val outlinedActiveBackground = ColorRef("success.states.outlinedActiveBackground", TypographyReader.index19)
    val containedActiveBackground = ColorRef("success.states.containedActiveBackground", TypographyReader.index17)
    val ultralightActiveBorder = ColorRef("success.states.ultralightActiveBorder", TypographyReader.index15)
    val ultralightBorder = ColorRef("success.states.ultralightBorder", TypographyReader.index22)
    val selected = ColorRef("success.states.selected", TypographyReader.index21)
    val outlinedRestingBorder = ColorRef("success.states.outlinedRestingBorder", TypographyReader.index20)

    val ripple = SuccessRippleStates
}
