package app.pricealerts

import com.miralio.core.presentation.messages.Message

/**
 * Equality and hashing come only from message, as with any data class.
 */
data class ErrorMessageResult(val message: Message.Error) : MessageResult {
    // Printed under the short result name.
    override fun toString(): String = "Error(message=$message)"
}
