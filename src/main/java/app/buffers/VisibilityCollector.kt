/*
 * Mirrors each visibility value onto the view model's fullscreen state. A true value saves the
 * current fullscreen value into target and sets the state to true; a false value restores the
 * saved value, or false if none was saved. create and invoke build a fresh instance per value, and
 * the body never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.buffers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class VisibilityCollector(
    val target: Ref.ObjectRef<Any?>,
    val viewModel: TerminalViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Boolean, Continuation<Unit>, Any?> {

    var visible: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = VisibilityCollector(target, viewModel, completion as Continuation<Any?>)
        collector.visible = value as Boolean
        return collector
    }

    override fun invoke(value: Boolean, completion: Continuation<Unit>): Any? {
        return (create(value, completion) as VisibilityCollector).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val fullscreenState = viewModel.fullscreenStateContext
        val visible = this.visible
        result.getOrThrow()
        if (visible) {
            // Remember the current value so it can be restored when hidden again
            target.element = (fullscreenState.target as MutableStateFlow).value
            fullscreenState.setValueIfChanged(true)
        } else {
            // Example: with fullscreen false, visible true saves false and sets true, then visible
            // false restores false. Two trues in a row save true the second time, so the next
            // false keeps fullscreen true.
            val element = target.element as Boolean?
            fullscreenState.setValueIfChanged(element ?: false)
        }
        return Unit
    }
}
