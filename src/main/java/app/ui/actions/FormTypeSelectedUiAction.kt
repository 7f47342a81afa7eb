/*
 * UiAction carrying the Labeled form type that was selected; as a data class, two actions are
 * equal when their types are equal.
 */
package app.ui.actions

import app.theme5.Labeled
import app.ui4.UiAction

data class FormTypeSelectedUiAction(
    val type: Labeled
) : UiAction
