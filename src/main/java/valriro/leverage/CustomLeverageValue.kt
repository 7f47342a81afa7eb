/*
 * Typed leverage input whose Custom(text=...) string serves as a list item id.
 */
package valriro.leverage

public data class CustomLeverageValue(
    val text: String
) : LeverageInput {
    override fun toString(): String = "Custom(text=$text)"
}
