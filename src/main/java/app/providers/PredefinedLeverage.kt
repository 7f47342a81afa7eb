/*
 * Leverage title state that holds one preset leverage value as text.
 */
package app.providers

data class PredefinedLeverage(
    val leverage: String
) : LeverageTitleState() {
    override fun toString(): String = "Predefined(leverage=$leverage)"
}
