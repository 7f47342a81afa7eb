/*
 * Packs several small one-argument actions into a single function object, where kind picks the
 * action and flag supplies its boolean. Each branch casts param to the type it expects, so a wrong
 * argument throws ClassCastException.
 */
package app.config

import app.lambda.p0_2
import android.view.MotionEvent
import app.ui.actions.NewOrderFormUiState

class WidgetMutator(
    val kind: Int,
    val flag: Boolean
) : (Any) -> Any? {

    override fun invoke(param: Any): Any? {
        when (kind) {
            // Writes "ON" or "OFF" under "value" and returns Unit.
            0 -> {
                val dsl = param as JsonBuilder
                val state = if (flag) "ON" else "OFF"
                val key = "value"
                val value = state
                dsl.putValue(value, key)
                return Unit
            }
            1 -> {
                val dsl = param as p0_2
                // A true flag gives 0f and a false flag gives 1f.
                val progress = if (flag) 0f else 1f
                dsl.a(progress)
                return Unit
            }
            // Same mapping as kind 1.
            2 -> {
                val dsl = param as p0_2
                val progress = if (flag) 0f else 1f
                dsl.a(progress)
                return Unit
            }
            // Returns a changed copy; the passed state stays as it was.
            3 -> {
                val form = param as NewOrderFormUiState
                return form.copy(isExpanded = flag)
            }
            4 -> {
                val form = param as NewOrderFormUiState
                return form.copy(isSwitchFormStateEnabled = flag)
            }
            else -> {
                param as MotionEvent
                return !flag
            }
        }
    }
}
