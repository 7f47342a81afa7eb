package app.pricealerts

import app.ui.alerts.ErrorAlertBase

/**
 * Equality and hashing come only from message, as with any data class.
 */
data class ErrorMessageResult(val message: ErrorAlertBase) : MessageResult {
    // Printed under the short result name.
    override fun toString(): String = "Error(message=$message)"
}
