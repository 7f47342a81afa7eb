package app.pricealert.model2

import app.ui.alerts.ErrorAlertBase

/**
 * Failure outcome that carries the alert to show.
 */
data class ErrorResult(val message: ErrorAlertBase): Outcome {
    /**
     * Prints as Error(...) rather than the class name ErrorResult.
     */
    override fun toString(): String = "Error(message=$message)"
}
