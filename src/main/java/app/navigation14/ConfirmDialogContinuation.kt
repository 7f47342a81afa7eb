/*
 * Holds the paused state of confirmOrderFromSignal between suspensions: a resource reference, a
 * dialog, the last result and a step label. Each resumption stores the result and calls that
 * method again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation14

import app.dispatch.DispatchLambda2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import java.io.Closeable

/** Continuation for confirmOrderFromSignal. */
class ConfirmDialogContinuation(
    val presenter: TradingNavigationCoordinator,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var resourceRef: Ref.ObjectRef<Closeable?>? = null
    var dialog: DispatchLambda2? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label while keeping its lower bits, so the saved step number
        // survives the re-entry that follows.
        this.label = this.label or Integer.MIN_VALUE
        return presenter.confirmOrderFromSignal(null, this)
    }
}
