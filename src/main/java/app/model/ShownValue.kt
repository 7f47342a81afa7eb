/*
 * Shown server-name state holding one string, printed as "Shown(...)".
 */
package app.model

data class ShownValue(val value: String) : ServerNameState {
    override fun toString(): String = "Shown(value=$value)"
}
