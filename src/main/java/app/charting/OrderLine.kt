/*
 * Mutable holder for one order line, defaulting to a blank but valid entry.
 */
package app.charting

data class OrderLine(
    var value: Float = 0f,
    var price: String = "",
    var label: String = "",
    var description: String = "",
    var isValid: Boolean = true
)
