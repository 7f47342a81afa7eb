package app.pricealerts

import app.ui.alerts.Message2

/**
 * Equality and hashing come only from message, as with any data class.
 */
data class SuccessMessageResult(val message: Message2) : MessageResult {
    // Printed under the short result name.
    override fun toString(): String = "Success(message=$message)"
}
