/*
 * Wraps one message string as a ShownMessageState, printed with a Shown prefix.
 */
package app.theme4

data class ShownMessage(val value: String) : ShownMessageState {
    override fun toString() = "Shown(value=$value)"
}
