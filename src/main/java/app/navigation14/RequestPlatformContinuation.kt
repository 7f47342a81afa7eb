/*
 * Holds the paused state of showOutsideRangeWarning: a resource reference, the last result and a
 * step label. Each resumption stores the result and calls the method again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation14

import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Continuation for showOutsideRangeWarning. */
class RequestPlatformContinuation(
    val presenter: TradingNavigationCoordinator,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var resourceRef: Ref.ObjectRef<Closeable?>? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label while keeping the lower bits, then re-enters with a null
        // first argument.
        this.label = this.label or Integer.MIN_VALUE
        return presenter.showOutsideRangeWarning(null, this)
    }
}
