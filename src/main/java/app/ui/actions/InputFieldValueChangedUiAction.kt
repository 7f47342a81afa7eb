/*
 * UiAction carrying an input field's state together with its new value, which may be null.
 */
package app.ui.actions

import app.ui4.UiAction

data class InputFieldValueChangedUiAction(
    val field: InputFieldState,
    val value: Double?,
) : UiAction
