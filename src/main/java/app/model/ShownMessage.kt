/*
 * Shown login state holding one message, printed as "Shown(...)".
 */
package app.model

data class ShownMessage(val value: String) : LoginState {
    override fun toString(): String = "Shown(value=$value)"
}
