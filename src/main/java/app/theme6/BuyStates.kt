/*
 * Hover, active, resting, border and selected color tokens for buy elements. Each one pairs a
 * buy.states. id with a ThemeColorSelector resolver, and that resolver is invoked only when
 * resolve() is called in composition.
 */
package app.theme6

object BuyStates {
    /**
     * Each id is buy.states. followed by the property name. Equality and hashing use only the id,
     * so a duplicated id would make two tokens compare equal even if their resolvers differ.
     */
    val outlinedHoverBackground = ColorRef("buy.states.outlinedHoverBackground", ThemeColorSelector.colorToken13)
    val containedHoverBackground = ColorRef("buy.states.containedHoverBackground", ThemeColorSelector.colorToken11)
    val ultralightHoverBorder = ColorRef("buy.states.ultralightHoverBorder", ThemeColorSelector.colorToken18)
    val outlinedRestingBorder = ColorRef("buy.states.outlinedRestingBorder", ThemeColorSelector.colorToken14)
    val outlinedActiveBackground = ColorRef("buy.states.outlinedActiveBackground", ThemeColorSelector.colorToken12)
    val containedActiveBackground = ColorRef("buy.states.containedActiveBackground", ThemeColorSelector.colorToken10)
    val ultralightActiveBorder = ColorRef("buy.states.ultralightActiveBorder", ThemeColorSelector.colorToken16)
    val selected = ColorRef("buy.states.selected", ThemeColorSelector.colorToken15)
    val ultralightBorder = ColorRef("buy.states.ultralightBorder", ThemeColorSelector.colorToken17)
}
