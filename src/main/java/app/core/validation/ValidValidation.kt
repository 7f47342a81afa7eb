/*
 * Stands for a value that has passed every check so far, returning it as the current state.
 */
package app.core.validation

import app.ui.util2.ComposeHelpers

internal class ValidValidation<T : Any>(
    override val value: T,
    private val verificationMode: VerificationMode,
    private val logger: Logger
) : ComposeHelpers<T>() {

    override fun getCurrentState(): T = value

    override fun withListener(
        message: String,
        condition: (value: T) -> Boolean
    ): ComposeHelpers<T> {
        // For example, value 5 with { it > 0 } stays valid, and with { it < 0 } it becomes a
        // failed validation.
        return when {
            condition(value) -> this
            else -> FailedValidation(value, message, logger, verificationMode)
        }
    }
}
