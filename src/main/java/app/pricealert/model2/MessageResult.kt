/*
 * Outcome that holds a Message2, printed by toString as Result(message=...).
 */
package app.pricealert.model2

import app.ui.formula.Message2

data class MessageResult(val message: Message2): Outcome {
    override fun toString(): String = "Result(message=$message)"
}
