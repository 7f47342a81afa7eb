package app.model

import account4.ExecutionMode

/**
 * toString prints Value(...), not ExecutionSettings(...); equality compares all three fields.
 */
data class ExecutionSettings(
    val executionMode: ExecutionMode,
    val isModifiable: Boolean,
    val isMT4AlertVisible: Boolean
) : StateMarker {
    override fun toString(): String =
        "Value(executionMode=$executionMode, isModifiable=$isModifiable, isMT4AlertVisible=$isMT4AlertVisible)"
}
