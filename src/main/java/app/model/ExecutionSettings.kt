/*
 * Holds an account's execution mode and two visibility flags, and prints them as "Value(...)"
 * rather than by class name.
 */
package app.model

import com.miralio.android.pa.api.model.AccountExecutionMode

data class ExecutionSettings(
    val executionMode: AccountExecutionMode,
    val isModifiable: Boolean,
    val isMT4AlertVisible: Boolean
) : StateMarker {
    override fun toString(): String =
        "Value(executionMode=$executionMode, isModifiable=$isModifiable, isMT4AlertVisible=$isMT4AlertVisible)"
}
