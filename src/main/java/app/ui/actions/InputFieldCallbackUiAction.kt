package app.ui.actions

import app.ui4.UiAction

/**
 * Hands the field a callback that sends further UiActions; field identifies the target by its full state.
 */
data class InputFieldCallbackUiAction(
    val field: InputFieldState,
    val callback: (UiAction) -> Unit,
) : UiAction
