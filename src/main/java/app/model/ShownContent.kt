/*
 * Shown spread state holding one string, printed as "Shown(...)".
 */
package app.model

data class ShownContent(val value: String) : SpreadState {
    override fun toString(): String = "Shown(value=$value)"
}
