/*
 * UiAction pairing an input field's state with the Labeled mode chosen for it.
 */
package app.ui.actions

import app.theme5.Labeled
import app.ui4.UiAction

data class InputFieldModeChangedUiAction(
    val field: InputFieldState,
    val mode: Labeled,
) : UiAction
