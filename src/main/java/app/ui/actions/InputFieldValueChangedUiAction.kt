package app.ui.actions

/**
 * value is nullable like InputFieldState.initValue; field identifies the target by its full state.
 */
data class InputFieldValueChangedUiAction(
    val field: InputFieldState,
    val value: Double?,
) : UiAction
