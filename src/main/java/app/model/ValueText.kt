/*
 * Leverage state holding one string, printed as "Value(...)", not by class name.
 */
package app.model

data class ValueText(val value: String) : LeverageState {
    override fun toString(): String = "Value(value=$value)"
}
