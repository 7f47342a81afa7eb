/*
 * Error outcome that carries a Message.Error, printed as Error(message=...).
 */
package app.pricealert.model2

import com.miralio.core.presentation.messages.Message

data class ErrorResult(val message: Message.Error): Outcome {
    override fun toString(): String = "Error(message=$message)"
}
