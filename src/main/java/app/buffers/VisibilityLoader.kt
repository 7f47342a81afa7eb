/*
 * Starts one collection of a TerminalViewModel's visibility flow, wrapped in FlowKindWrapper, with
 * a VisibilityCollector that updates the fullscreen state. The first run creates the shared Ref
 * and passes the flow and collector to u_2.j with this instance as continuation. Label 1 resumes
 * after that call and only rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.buffers

import app.async.u_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import terminal.account.view.FlowKindWrapper

class VisibilityLoader(
    val viewModel: TerminalViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Continuation<Unit>, Any?> {

    var label: Int = 0

    /**
     * The argument is ignored; each run depends only on the view model.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return VisibilityLoader(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, completion: Continuation<Unit>): Any? {
        return (create(value, completion) as VisibilityLoader).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // A new Ref is made per run, so a saved fullscreen value is shared by all values
                // of this collection but not across separate runs.
                val ref = Ref.ObjectRef<Any?>()
                val viewModel = this.viewModel
                val visibility = viewModel.visibilityFlow
                val flow = FlowKindWrapper(visibility, 17)
                val collector = VisibilityCollector(ref, viewModel, null)
                label = 1
                if (u_2.j(flow, collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
