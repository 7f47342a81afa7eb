/*
 * Interaction-state tokens for neutral elements. Eight resolve through ThemeShapeReader,
 * containedActiveBackground reads ColorReader, and the ripple pair is nested.
 */
package app.theme6

object NeutralStates {
    val outlinedHoverBackground = ColorRef("neutral.states.outlinedHoverBackground", ThemeShapeReader.shapeLargeRadius)
    val containedHoverBackground = ColorRef("neutral.states.containedHoverBackground", ThemeShapeReader.shapeSmallRadius)
    val ultralightHoverBorder = ColorRef("neutral.states.ultralightHoverBorder", ThemeShapeReader.shapeCornerXLarge)
    val outlinedRestingBorder = ColorRef("neutral.states.outlinedRestingBorder", ThemeShapeReader.shapeExtraLargeRadius)
    val outlinedActiveBackground = ColorRef("neutral.states.outlinedActiveBackground", ThemeShapeReader.shapeMediumRadius)
    /**
     * This resolver comes from ColorReader, but its id still follows the neutral.states. pattern,
     * and the id is what equality compares.
     */
    val containedActiveBackground = ColorRef("neutral.states.containedActiveBackground", ColorReader.index29)
    val ultralightBorder = ColorRef("neutral.states.ultralightBorder", ThemeShapeReader.shapeCornerLarge)
    val ultralightActiveBorder = ColorRef("neutral.states.ultralightActiveBorder", ThemeShapeReader.shapeCornerMedium)
    val selected = ColorRef("neutral.states.selected", ThemeShapeReader.shapeCornerSmall)

    /**
     * Reached as NeutralColors.states.ripple through the nesting in NeutralColors.
     */
    val ripple = NeutralRippleStates
}
