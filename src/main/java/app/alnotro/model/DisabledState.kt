/*
 * Button state carrying the remainedTime text; toString labels it Disabled.
 */
package app.alnotro.model

data class DisabledState(val remainedTime: String) : ButtonState {
    override fun toString(): String = "Disabled(remainedTime=$remainedTime)"
}
