/*
 * Wraps an action sink as a one-argument function. Each incoming value becomes one of three
 * input-field actions for the same field state, and that action is passed to delegate.
 */
package app.composeui

import app.theme5.Labeled
import app.ui.actions.InputFieldCallbackUiAction
import app.ui.actions.InputFieldModeChangedUiAction
import app.ui.actions.InputFieldState
import app.ui.actions.InputFieldValueChangedUiAction
import app.ui4.UiAction

class ActionForwardLambda(
    val delegate: (UiAction) -> Unit,
    val navigator: InputFieldState,
    val kind: Int
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(t: Any?) {
        // kind picks the action, and any kind other than 0 or 1 falls to the callback case. An
        // argument of the wrong type makes the cast throw.
        when (kind) {
            0 -> delegate(InputFieldModeChangedUiAction(navigator, t as Labeled))
            1 -> delegate(
                InputFieldValueChangedUiAction(
                    navigator,
                    t as Double?
                )
            )

            else -> delegate(
                InputFieldCallbackUiAction(
                    navigator,
                    t as Function1<UiAction, Unit>
                )
            )
        }
    }
}
