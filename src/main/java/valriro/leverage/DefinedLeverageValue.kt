/*
 * Leverage value carrying display text, printed as Defined(text=...).
 */
package valriro.leverage

public data class DefinedLeverageValue(
    val text: String
) : LeverageValue {
    override fun toString(): String = "Defined(text=$text)"
}
