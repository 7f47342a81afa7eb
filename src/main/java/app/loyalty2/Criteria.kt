/*
 * Pairs a mechanic name with a numeric value and holds no logic.
 */
package app.loyalty2

data class Criteria(
    val mechanic: String,
    val value: Double,
)
