package app.pricealerts

import com.miralio.core.presentation.messages.Message

/**
 * Equality and hashing come only from message, as with any data class.
 */
data class SuccessMessageResult(val message: Message) : MessageResult {
    // Printed under the short result name.
    override fun toString(): String = "Success(message=$message)"
}
